package com.privenix.piggy_app.beans.goods;

/**
 * An option of a filter menu: the text shown, whether it is the chosen one, and the filter code
 * sent to the server.
 */
public class SortListBean {
    private String content;
    private boolean checked;
    private String type;

    public SortListBean(String content, boolean checked, String type) {
        this.content = content;
        this.checked = checked;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }
}
