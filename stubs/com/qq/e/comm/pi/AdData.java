/* Stand-in for Tencent GDT's com.qq.e.comm.pi.AdData: the price of a loaded ad. */
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
