package com.elravo.sdk.util;

/**
 * {@link StringUtil} 的另一个名字
 */
public class TextUtil extends StringUtil {
}
