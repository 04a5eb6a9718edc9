// Stand-in for Callback of OkHttpUtils (com.zhy:okhttputils), which Maven Central doesn't serve:
// what a request reports to. parseNetworkResponse runs on okhttp3's thread, the rest on the main
// thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
