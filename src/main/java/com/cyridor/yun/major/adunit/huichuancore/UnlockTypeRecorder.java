/*
 * Sends the event "detail_unlock_type" through EventTracker.send with the given type.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 广告解锁结果的埋点。
 */
public class UnlockTypeRecorder extends EventTracker {

    public static void record(int type) {
        send("detail_unlock_type", type);
    }
}
