// Stand-in for the Aliyun VOD player-view UI module (com.aliyun.vodplayerview): a small working replacement written from this app's calls.
package com.aliyun.vodplayerview.listener;

public interface OnChangeQualityListener {
    void onChangeQualitySuccess(String finalQuality);

    void onChangeQualityFail(int code, String msg);
}
