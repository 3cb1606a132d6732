// Stand-in for the Aliyun VOD player-view UI module (com.aliyun.vodplayerview): a small working replacement written from this app's calls.
package com.aliyun.vodplayerview.view.more;

/** Playback speeds offered by the player. */
public enum SpeedValue {
    One(1.0f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2.0f);

    private final float value;

    SpeedValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
