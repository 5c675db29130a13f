/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.InitCallback. */
package com.elravo.api;

public interface InitCallback {
    void success();

    void fail(int code, String message);
}
