package com.privenix.counselor.base;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privenix.core.app.CoreApplication;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.Logcat;
import com.privenix.counselor.R;
import com.privenix.overrideUI.Toast;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Shared callback of every backend call. It parses the envelope into a BaseBean whose returnData is
 * the raw JSON text of the data. It tells the user of a failure: the server's returnMsg, or a
 * request error.
 */
public class CounselorCallBack extends Callback<BaseBean> {

    private Context context;

    public CounselorCallBack() {
        this(CoreApplication.getInstance());
    }

    public CounselorCallBack(Context context) {
        this.context = context;
    }

    @Override
    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
        JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
        BaseBean bean = new BaseBean();
        bean.setReturnState(text(json.get("returnState")));
        bean.setReturnMsg(text(json.get("returnMsg")));
        JsonElement data = json.get("returnData");
        bean.setReturnData(data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString());
        return bean;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    @Override
    public void onResponse(BaseBean response, int id) {
        showFailure(response);
    }

    /**
     * Also shows the not-OK layout for a failed state, and hides the no-network one.
     */
    public void onResponse(BaseBean response, int id, LinearLayout noNetLayout, LinearLayout noOkLayout) {
        noNetLayout.setVisibility(View.GONE);
        noOkLayout.setVisibility("OK".equals(response.getReturnState()) ? View.GONE : View.VISIBLE);
        showFailure(response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onError(call, e);
    }

    /**
     * Also shows the no-network layout, and hides the not-OK one.
     */
    public void onError(Call call, Exception e, int id, LinearLayout noNetLayout, LinearLayout noOkLayout) {
        noNetLayout.setVisibility(View.VISIBLE);
        noOkLayout.setVisibility(View.GONE);
        onError(call, e);
    }

    public void onError(Call call, Exception e) {
        Logcat.e(String.valueOf(e));
        if (context != null) {
            Toast.makeText(context, R.string.request_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void showFailure(BaseBean response) {
        if (context != null && !"OK".equals(response.getReturnState())) {
            Toast.makeText(context, response.getReturnMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
