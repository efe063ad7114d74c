/*
 * Hands RemoteMessage objects straight to a RiderFirebaseService created by Robolectric, then
 * reads what the shadow NotificationManager recorded. A message with a title, a body and a
 * notificationId posts one notification on the PACKAGE channel. Tapping it opens
 * FoundationActivity carrying that id. A message with a title but no body posts nothing. Koin is
 * stopped after each test through AppRun.end.
 */
package documents.office.reader.fileopener.txtreader.common

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.common.notification.RiderFirebaseService
import documents.office.reader.fileopener.txtreader.content.FoundationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @After
    fun end() = AppRun.end()

    /**
     * Every message gets the same fixed gcm.n.e entry, followed by the given pairs as string
     * extras in the message bundle.
     */
    private fun message(vararg values: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); values.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun aMessageWithTitleAndBodyPostsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(RiderFirebaseService::class.java)
        service.onMessageReceived(message("gcm.n.title" to "Hello", "gcm.n.body" to "New files", "notificationId" to "7"))

        val notifications = shadowOf(AppRun.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        val shown = shadowOf(notifications.single())
        assertEquals("Hello", shown.contentTitle)
        assertEquals("New files", shown.contentText)
        assertEquals("PACKAGE", notifications.single().channelId)
        // savedIntent is the Intent that the PendingIntent was built from, so its component and
        // extras can be checked.
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(FoundationActivity::class.java.name, tap.component?.className)
        // The notificationId string 7 arrives as an int extra under NOTIFICATION_ID.
        assertEquals(7, tap.getIntExtra("NOTIFICATION_ID", 0))
    }

    @Test
    fun aMessageWithoutABodyShowsNothing() {
        val service = Robolectric.setupService(RiderFirebaseService::class.java)
        service.onMessageReceived(message("gcm.n.title" to "Hello"))
        val manager = AppRun.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
