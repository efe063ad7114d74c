/*
 * Receives Firebase Cloud Messaging messages and turns each one that has both a notification title
 * and a body into a local notification. onMessageReceived filters the message, then
 * showNotification sets up the channel, the optional tap action and the notification itself. When
 * the data payload carries a notificationId, tapping opens FoundationActivity with that id as an
 * int extra; without one, the notification has no tap action.
 */
package documents.office.reader.fileopener.txtreader.common.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.content.FoundationActivity
import java.util.Random

class RiderFirebaseService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages that lack a title or a body, including data-only messages, show nothing.
        if (remoteMessage.notification?.title != null && remoteMessage.notification?.body != null) {
            val map = remoteMessage.data
            showNotification(map, remoteMessage.notification?.title!!, remoteMessage.notification?.body!!)
        }
    }

    private fun showNotification(map: Map<String, String>, title: String, body: String) {
        val intent = Intent(this, FoundationActivity::class.java)
        val resultPendingIntent: PendingIntent? = if (map["notificationId"].isNullOrEmpty())
            null else {
            // toInt throws NumberFormatException when the id is not numeric. Request code 0 with
            // FLAG_UPDATE_CURRENT means a later notification updates the extras of the same
            // pending intent.
            intent.putExtra("NOTIFICATION_ID", map["notificationId"]!!.toInt())
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only on API 26 and later; registering an id that already
        // exists keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("PACKAGE", "Notification", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Client Channel"
                enableLights(true)
                lightColor = Color.BLUE
            }
            mNotificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, "PACKAGE")
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.mipmap.ic_launcher)
        resultPendingIntent?.let {
            notificationBuilder.setContentIntent(resultPendingIntent)
        }
        // A random id makes each message a separate notification instead of replacing the previous
        // one.
        mNotificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }
}
