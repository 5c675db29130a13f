package com.elravo.flownotify

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.RomUtils
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder

internal object NotificationUtils {

    @RequiresApi(Build.VERSION_CODES.O)
    fun fixVivoNotificationChannel(notificationManager: NotificationManagerCompat, defaultChannel: String): String {
        if (!RomUtils.isVivo()) {
            return defaultChannel
        }
        if (notificationManager.getNotificationChannel(defaultChannel)?.importance ?: -1 > NotificationManagerCompat.IMPORTANCE_NONE) {
            return defaultChannel
        } else {
            notificationManager.notificationChannels.forEach {
                if (it.importance > NotificationManagerCompat.IMPORTANCE_NONE) {
                    return it.id
                }
            }
            return defaultChannel
        }
    }

    fun reportRealNotificationShow(context: Context, name: String, key: String, onReport: () -> Unit) {
        val notificationManager = context.getSystemService(StringDecoder.decode("")) as NotificationManager?
        Handler(Looper.getMainLooper()).postDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    if (notificationManager?.activeNotifications?.any {
                            it.notification.extras.getString(key, "") == name
                        } == true) {
                        onReport()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    onReport()
                }
            } else {
                onReport()
            }
        }, 500)
    }


}
