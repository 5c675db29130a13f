/* Stand-in for Tencent GDT's com.qq.e.ads.nativ.ADSize: the size asked for a native express ad, in dp (AUTO_HEIGHT: wrap). */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
