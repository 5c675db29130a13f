/*
 * Read once when the class loads, so later property changes are not seen.
 */
package com.elravo.dai;

public class DbConstants {

    /**
     * 数据库目录：应用的临时目录（Android 启动应用时设置 java.io.tmpdir）
     */
    public static final String DB_DIR = System.getProperty("java.io.tmpdir");
}
