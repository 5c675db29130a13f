/*
 * Wraps a lazily opened MMKV store in multi-process mode, so several processes share it, with
 * helpers that read and write string, boolean and int values by key; getBoolean returns false for
 * absent keys.
 */
package com.renrilin.wallpaper.utils

import com.tencent.mmkv.MMKV
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder

object MMVK {
    val mmkv: MMKV? by lazy {
        MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE)
    }

    fun putString(key: String, value: String) {
        mmkv?.encode(key, value)
    }

    fun getBoolean(key: String): Boolean {
        return mmkv!!.decodeBool(key, false)
    }


    fun putBoolean(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }

    fun getString(key: String): String? {
        return mmkv?.decodeString(key)
    }

    val keyPrefix: String = StringDecoder.decode("")
    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }
}
