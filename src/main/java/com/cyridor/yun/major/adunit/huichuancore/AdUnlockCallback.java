/*
 * Receives the outcome of one reward ad shown by AdUnlockHelper.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 广告解锁的结果：type 同 SelectionCallback，isUnlocked 为广告是否看完。
 */
public interface AdUnlockCallback {
    void onResult(int type, boolean isUnlocked);
}
