package com.elravo.sdk.service;

/**
 * {@link AdServices} 的另一个名字
 */
public class SdkServices extends AdServices {
}
