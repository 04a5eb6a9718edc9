// Stand-in for IndexStickyViewAdapter (local module cn.calvafen.indexlist), which Maven Central
// doesn't serve: lists the items grouped under their index letter, each group headed by an index
// row; a tap on an item's row goes to the OnItemClickListener.
package cn.calvafen.indexlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.calvafen.indexlist.entity.BaseEntity;
import cn.calvafen.indexlist.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class IndexStickyViewAdapter<T extends BaseEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_INDEX = 0;
    private static final int TYPE_CONTENT = 1;
    private static final String OTHERS = "#";

    /** Rows in order: an index name (String) before the items (T) of its group. */
    private final List<Object> rows = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public IndexStickyViewAdapter(List<T> data) {
        reset(data);
    }

    public abstract RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, T itemData);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    /**
     * Shows these items: groups A to Z by the upper-cased first letter of the index field, then "#"
     * for the rest, each group in the list's order. The list is copied, so later changes to it show
     * only after the next reset.
     */
    public void reset(List<T> data) {
        Map<String, List<T>> groups = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (a.equals(b)) {
                    return 0;
                }
                return a.equals(OTHERS) ? 1 : b.equals(OTHERS) ? -1 : a.compareTo(b);
            }
        });
        for (T item : data) {
            String index = indexOf(item);
            if (!groups.containsKey(index)) {
                groups.put(index, new ArrayList<T>());
            }
            groups.get(index).add(item);
        }
        rows.clear();
        for (Map.Entry<String, List<T>> group : groups.entrySet()) {
            rows.add(group.getKey());
            rows.addAll(group.getValue());
        }
        notifyDataSetChanged();
    }

    private static String indexOf(BaseEntity item) {
        String field = item.getIndexField();
        char letter = field == null || field.isEmpty() ? ' ' : Character.toUpperCase(field.charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : OTHERS;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? TYPE_INDEX : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_INDEX ? onCreateIndexViewHolder(parent) : onCreateContentViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            onBindIndexViewHolder(holder, position, (String) row);
            return;
        }
        final T item = (T) row;
        onBindContentViewHolder(holder, position, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
                }
            }
        });
    }
}
