/* Stand-in for Baidu Mobads' com.baidu.mobads.sdk.api.RequestParameters: the options of a feed request. */
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    private RequestParameters() {
    }

    /**
     * No setters here, unlike Baidu's builder, so every request carries no options.
     */
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
