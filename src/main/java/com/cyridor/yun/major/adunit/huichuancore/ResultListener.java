/*
 * Callback with one method for a string result and one for an ad error.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public interface ResultListener {

    void onResult(String resultInfo);

    void onError(AdErrorInfo adErrorInfo);
}
