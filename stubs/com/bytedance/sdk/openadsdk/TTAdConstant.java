/* Stand-in for ByteDance CSJ (Pangle) com.bytedance.sdk.openadsdk.TTAdConstant: the SDK's constants (an ad's orientation). */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /**
     * HORIZONTAL and the SDK's other constants are absent.
     */
    public static final int VERTICAL = 1;
}
