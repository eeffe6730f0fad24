package jp.co.pelvalia.t21.android.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import jp.co.pelvalia.t21.android.R

object NotificationHelper {

    fun showTelecomNotification(
        context: Context
    ) {
        val notificationIntent = Intent()
        // FLAG_ONE_SHOT lets the pending intent fire only once.
        val pendingButtonIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent, PendingIntent.FLAG_ONE_SHOT
        )

        val builder = NotificationCompat.Builder(context, "telecom_notification_channel_id")
        builder.setSmallIcon(R.mipmap.ic_notification)
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setContentText(context.getString(R.string.notification_unread))
        builder.setAutoCancel(true)
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setContentIntent(pendingButtonIntent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From O on, the channel must exist before notify. Its id must equal the builder's id, and
        // its importance replaces the builder's sound setting. Creating it again does not change
        // the importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "telecom_notification_channel_id",
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notification = builder.build()
        // The fixed id 0 makes each call replace the previous notification instead of adding one.
        notificationManager.notify(0, notification)
    }
}
