/*
 * Reports whether the device brand from DeviceInfo.getBrand matches either listed brand,
 * lower-casing both sides so case is ignored; a null brand never matches.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class BrandChecker {
    public static final String[] brands = {"Google", "OnePlus"};

    public static boolean isSpecialBrand() {
        String deviceBrand = DeviceInfo.getBrand();

        for (String item : brands) {
            if (deviceBrand != null && deviceBrand.toLowerCase().equals(item.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
