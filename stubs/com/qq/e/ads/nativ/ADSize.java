/* Stand-in for Tencent GDT's com.qq.e.ads.nativ.ADSize: the size asked for a native express ad, in dp (-2: wrap). */
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
