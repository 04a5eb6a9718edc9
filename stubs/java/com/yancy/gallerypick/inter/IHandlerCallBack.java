// Stand-in for IHandlerCallBack of GalleryPick (com.yancy.gallerypick), which Maven Central doesn't
// serve: what a pick reports, on the main thread: onStart, then onSuccess, onCancel or onError,
// then onFinish.
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
