/*
 * Translates a few fixed library names to other names; lookup returns the mapped name, or the
 * input unchanged when it has no entry.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.HashMap;
import java.util.Map;

public class LibraryNameMap {

    /**
     * Public and mutable, so entries changed elsewhere affect every later lookup.
     */
    public static Map<String,String> nameMap = new HashMap<>();
    static {
        nameMap.put( "worklittle", "hubble" );
        nameMap.put( "wkasjhkhbsa", "bytehook" );
        nameMap.put( "unty", "voipCodec" );
    }

    public static String lookup( String name ) {
        if (!nameMap.containsKey(name)) {
            return name;
        }
        return nameMap.get(name);
    }
}
