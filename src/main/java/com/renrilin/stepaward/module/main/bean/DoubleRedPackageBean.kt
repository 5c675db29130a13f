/*
 * Holds a red packet value, a close flag and an ecpm string.
 */
package com.renrilin.stepaward.module.main.bean

class DoubleRedPackageBean {
    var redPacketValue = ""

    var close = false

    var ecpm = ""
}
