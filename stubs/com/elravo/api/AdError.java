/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.AdError. */
package com.elravo.api;

/**
 * Holds the code and message given at construction, unchanged.
 */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
