/*
 * Holds two shared constants, a table name and an id column name, both produced by StringDecoder.
 */
package com.elravo.dai.cache;

import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

public class DbKeys {
    public static final String tableName = StringDecoder.decode("");
    public static final String idColumn = StringDecoder.decode("");
}
