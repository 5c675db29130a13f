/*
 * Hashes a byte array with a MessageDigest taken from a per-thread holder and returns it as
 * lowercase hex text. digest fetches the instance, passes the raw hash to toHex, and clears the
 * holder afterwards.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    public static String digest(byte[] data) throws NoSuchAlgorithmException {
        try {
            MessageDigest md = digestHolder.get();
            if (md != null) {
                return toHex(md.digest(data));
            } else {
                // This branch runs when initialValue caught NoSuchAlgorithmException and stored
                // null, so the checked exception is raised here instead.
                throw new NoSuchAlgorithmException(StringDecoder.decode(""));
            }

        } finally {
            // Removing the entry makes the next get on this thread run initialValue again and
            // build a new MessageDigest.
            digestHolder.remove();
        }
    }

    public static String toHex(byte[] data) {
        char[] resultCharArray = new char[data.length << 1];

        // 把bytes中字节的每4位转成16进制的字符
        // bytes的每一位 与1111 (0xf)做与运算
        for (int i = 0, j = 0; i < data.length; i++) {
            // For byte 0xAB, masking with 0xf0 and shifting by 4 gives 10, which is 'a', and 0xAB
            // & 0xf gives 'b'. Masking first keeps the sign bits of negative bytes out of the
            // index.
            resultCharArray[j++] = hexDigits[(data[i] & 0xf0) >>> 4];
            resultCharArray[j++] = hexDigits[data[i] & 0xf];
        }
        return new String(resultCharArray);
    }

    public final static char[] hexDigits = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    public final static ThreadLocal<MessageDigest> digestHolder = new ThreadLocal<MessageDigest>() {
        @Override
        public MessageDigest initialValue() {
            try {
                return MessageDigest.getInstance(StringDecoder.decode(""));
            } catch (NoSuchAlgorithmException ignore) {
                return null;
            }
        }
    };

}
