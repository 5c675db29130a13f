/*
 * Stores string key/value pairs in plain text files, one pair per line, each line being the key,
 * the separator constant and the value. saveValue and readValue resolve a file name under
 * StoragePaths.DEFAULT_DIRECTORY and delegate to writeKeyValue and readValueFromFile, which do the
 * line scanning. Writing rewrites the whole file so each key keeps a single line. I/O failures are
 * printed and swallowed rather than thrown, and a key that is not found reads as the empty string.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 用于对文件存储的工具类封装
 * 提供了，读取、写入等操作
 */
public class FileKeyValueUtil {
    public static final String LOG_PREFIX = StringDecoder.decode("");
    public static final String FILE_NAME_SUFFIX = StringDecoder.decode("");
    public static final String KEY_VALUE_SEPARATOR = StringDecoder.decode("");

    /**
     * 向文件写入键值对
     */
    public static void writeKeyValue(File file, String key, String value) {
        // An empty or null value is ignored entirely, so this method can neither store an empty
        // string nor remove a key.
        if (!TextUtils.isEmpty(value)) {

            if (!file.exists()) {
                // 确保目录存在
                File parentDir = file.getParentFile();
                parentDir.mkdirs();

                // 创建文件
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }

            }

            // 现将原来的行保存, 配置那些不是当前key的
            StringBuilder lineBuilder = new StringBuilder();
            // Keeps every line that is not an entry for this key, so the rewrite below drops all
            // old entries for it, duplicates included.
            try {
                BufferedReader reader = new BufferedReader(new FileReader(file));

                String line;
                while ((line = reader.readLine()) != null) {
                    // 检查是否是指定的键值对
                    if (!line.startsWith(key + KEY_VALUE_SEPARATOR)) {
                        lineBuilder.append(line);
                        lineBuilder.append("\n");
                    }
                }
                // 关闭读取流
                reader.close();
            }catch (Exception e) {
                e.printStackTrace();
            }

            // 写入到文件中
            try {
                // Overwrite mode: kept lines go first and the new pair goes last with no trailing
                // newline; the loop above restores it on the next rewrite, since it appends "\n"
                // after each line it reads.
                BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
                writer.write(String.valueOf(lineBuilder));
                writer.write(key + KEY_VALUE_SEPARATOR + value);
                writer.flush();
                writer.close();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * 在文件中读取指定key的值
     */
    public static String readValueFromFile(File file, String key) {
        String returnValue = "";

        // Unlike readValue, a missing file is created here, empty, before reading.
        if (!file.exists()) {
            // 确保目录存在
            File parentDir = file.getParentFile();
            if (!parentDir.mkdirs()) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            // 创建文件
            try {
                boolean status = file.createNewFile();
                if (!status) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            } catch (IOException e) {
            }
        }

        // 打开文件流读取value
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            // Each matching line overwrites returnValue, so the last occurrence of the key wins.
            while ((line = reader.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    // 检查是否是指定的键值对
                    if (line.startsWith(key + KEY_VALUE_SEPARATOR)) {
                        // split treats the separator as a regular expression, and a value that
                        // itself contains the separator is cut at its next occurrence, keeping
                        // only the first segment after the key.
                        String[] parts = line.split(KEY_VALUE_SEPARATOR);
                        if (parts.length >= 2) {
                            returnValue = parts[1];
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return returnValue;
    }


    public static void saveValue(String key, String kvFileName,String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // The path is plain string concatenation: kvFileName is appended directly to the directory
        // string, with no separator inserted.
        File file = new File(StoragePaths.DEFAULT_DIRECTORY + kvFileName);
        if (!file.exists()) {
            // Only the directory is created here; writeKeyValue creates the file itself.
            ensureDirectory(kvFileName);
        }

        writeKeyValue(file, key, value);
    }


    public static void ensureDirectory(String fileName) {
        // 确保目录存在
        File directory = new File(StoragePaths.DEFAULT_DIRECTORY);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // 创建文件对象
        new File(StoragePaths.DEFAULT_DIRECTORY, fileName);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static String readValue(String kvFileName,String key) {
        File file = new File(StoragePaths.DEFAULT_DIRECTORY + kvFileName);
        // A missing file reads as empty and, unlike a save, is not created.
        if (!file.exists()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return "";
        }

        String value = readValueFromFile(file, key);

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return value;
    }
}
