/*
 * Holds one process-wide SdkContext, created when the class loads.
 */
package com.elravo.sdk.service;

public class AdServices {

    private static final SdkContext adContext = new SdkContext();

    public static SdkContext getAdContext() {
        return adContext;
    }
}
