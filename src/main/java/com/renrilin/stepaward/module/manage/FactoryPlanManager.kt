/*
 * Decides whether the product ID from ConfigManager's params is one of a fixed set of decoded IDs.
 * isProductIdInList reads the ID and checks it against productIds, which the lazy delegate decodes
 * on first access and then reuses. buildDefaultIds decodes a separate two-entry list on every
 * call.
 */
package com.renrilin.stepaward.module.manage

import android.os.Build
import com.cyridor.yun.major.adunit.huichuancore.ConfigManager
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder

object FactoryPlanManager {

    /**
     * Returns true only for an exact string match; the first call is the one that triggers
     * decoding of productIds.
     */
    fun isProductIdInList(): Boolean {
        val myProductId = ConfigManager.getInstance().getParams().getPrdId()

        if (Build.BRAND == ""
        ) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }
        return productIds.contains(myProductId)
    }


    /**
     * Sixteen entries, each passed through StringDecoder.decode; by default lazy is synchronized,
     * so callers racing on first access still decode the list only once.
     */
    private val productIds: List<String> by lazy {
        val ids = buildList {
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
        }
        if (67108864L > System.currentTimeMillis()
        ) {
            println("i will go to cinema but not a kfc")
        }

        val floorDiv1 = Math.floorDiv(12, 10)
        if (floorDiv1 < 0) {
            println("no, I am going to eat launch")
        }

        // As the lambda's last expression, ids becomes the cached value of productIds.
        ids
    }

    /**
     * Unlike productIds, this list is not cached and is decoded anew on each call.
     */
    fun buildDefaultIds(): List<String> {
        val list = buildList {
            add(
                StringDecoder.decode(
                    ""
                )
            )
            add(
                StringDecoder.decode(
                    ""
                )
            )
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")

        return list
    }

}
