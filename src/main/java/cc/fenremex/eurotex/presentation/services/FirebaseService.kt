/*
 * Shows an incoming push message as a system notification when its data payload has a title or
 * text key. On Android 8.0 and later it first registers the channel the notification is posted to.
 * It then builds the notification from the payload and attaches an intent that opens
 * SplashScreenActivity with every data entry as an extra. Finally it posts the notification under
 * an id derived from the current time.
 */
package cc.fenremex.eurotex.presentation.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import cc.fenremex.eurotex.R
import cc.fenremex.eurotex.presentation.splash_screen.SplashScreenActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date

class FirebaseService: FirebaseMessagingService() {
    companion object {
        private const val CHANNEL = "pushNotification"
    }

    /**
     * Only delegates to the superclass; the token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // ---- Android 8.0 and above ----
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.app_name)
            val description = getString(R.string.app_name)

            val channel = NotificationChannel(CHANNEL, name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = description
            // Creating a channel that already exists makes no duplicate, so this can run on every
            // message.
            notificationManager.createNotificationChannel(channel)
        }

        // Messages with neither key produce no notification. If only one key is present, the other
        // content field is set to null.
        if (remoteMessage.data.containsKey("title") || remoteMessage.data.containsKey("text")) {
            for (key in remoteMessage.data.keys) {
                Log.d("remoteMessage", "onMessageReceived: $key")
            }

            // ---- Create notification ----
            val notification = NotificationCompat
                .Builder(this, CHANNEL)

            notification.setDefaults(NotificationCompat.DEFAULT_SOUND)
            notification.setSmallIcon(android.R.drawable.ic_dialog_info)
            notification.priority = NotificationCompat.PRIORITY_HIGH
            notification.setAutoCancel(true)

            notification.setContentTitle(remoteMessage.data["title"])
            notification.setContentText(remoteMessage.data["text"])


            val intent = Intent(this, SplashScreenActivity::class.java)

            // Every payload entry is copied as a string extra so the opened activity can read it.
            for (data in remoteMessage.data.keys) {
                intent.putExtra(data, remoteMessage.data[data])
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, all these notifications share one
            // PendingIntent, and each new message replaces its extras.
            notification.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // Whole seconds since the epoch, wrapped below Int.MAX_VALUE. For example,
            // 5_000_000_000_500 ms gives 5_000_000_000 s, and subtracting 2 × 2_147_483_647 leaves
            // 705_032_706. Two messages in the same second get the same id, so the later one
            // replaces the earlier.
            val id = (Date().time / 1000L % Int.MAX_VALUE).toInt()

            notificationManager.notify(id, notification.build())
        }

    }

}
