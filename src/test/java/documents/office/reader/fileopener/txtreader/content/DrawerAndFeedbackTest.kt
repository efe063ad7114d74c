/*
 * Exercises the drawer's menu items and the feedback screens of an app started after onboarding. A
 * GreenMail SMTP server on the loopback address receives any mail the app sends. Rate us is
 * checked for which ratings start a mail composer. Share, More apps and Privacy are checked for
 * the intents they start. Feedback and Contact us are checked for address validation and for the
 * full-screen editor's text reaching the sent mail. start brings up the server and the app before
 * each test, and end stops both.
 */
package documents.office.reader.fileopener.txtreader.content

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerAndFeedbackTest {

    private lateinit var activity: FoundationActivity
    /**
     * An SMTP server on the loopback address; the tests read whatever mail arrives here.
     */
    private val mail = GreenMail(ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))

    @Before
    fun start() {
        mail.start()
        // Adds a login account to the server.
        mail.setUser("app@reader.test", "app@reader.test", "secret")
        AppRun.device()
        AppRun.laterStart()
        activity = AppRun.launch().get()
        // The splash asked for the notification permission; the screens tested start from here.
        shadowOf(activity).clearNextStartedActivities()
    }

    @After
    fun end() {
        mail.stop()
        AppRun.end()
    }

    /** Taps the drawer's item with this title. */
    private fun menu(title: String) {
        // Only laid-out children are searched, so the item must be visible in the drawer. first
        // fails the test if no title matches.
        val items = activity.findViewById<RecyclerView>(R.id.menu_recycler)
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menu_item_title).text == title }.performClick()
        AppRun.settle(Duration.ofSeconds(1), activity)
    }

    private fun click(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        AppRun.settle(Duration.ofSeconds(1), activity)
    }

    /**
     * Stars run from 1 to 5 and pick star1 to star5 by the index stars - 1.
     */
    private fun rate(stars: Int): AlertDialog {
        menu("Rate us")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<android.view.View>(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[stars - 1]).performClick()
        dialog.findViewById<android.view.View>(R.id.submit_button).performClick()
        AppRun.settle()
        return dialog
    }

    @Test
    fun rateUsWithFewStarsWritesToSupportAndWithFiveOnlyCloses() {
        // Five stars closes the dialog without starting any activity.
        assertFalse(rate(5).isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Two stars closes the dialog too, but starts a SENDTO composer with a mailto address.
        assertFalse(rate(2).isShowing)
        val composer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, composer.action)
        assertEquals("mailto:support@studio.example", composer.dataString)
    }

    @Test
    fun shareMoreAppsAndPrivacyStartTheirIntents() {
        menu("Share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the shared intent, whose text ends with an id query naming the app's
        // package.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${activity.packageName}"))

        menu("More apps")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        menu("Privacy")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun feedbackWithABadEmailShowsTheErrorAndSendsNothing() {
        menu("Feedback")
        assertEquals(R.id.feedBackFragment, AppRun.destination(activity))
        // An invalid address with a trouble option picked must show the error, keep the screen and
        // send no mail.
        activity.findViewById<EditText>(R.id.user_name).setText("not an address")
        click(R.id.trouble_2)
        click(R.id.send_button)
        assertTrue(activity.findViewById<android.view.View>(R.id.email_error_text).isShown)
        assertEquals(R.id.feedBackFragment, AppRun.destination(activity))
        // No message reached the server.
        assertEquals(0, mail.receivedMessages.size)
    }

    /** Writes the message in the full-screen editor and sends it from the screen. */
    private fun sendThroughTheEditor(screen: Int) {
        // Tapping the description field opens the full-screen editor. Submitting returns to the
        // screen with the text copied into the field.
        assertEquals(screen, AppRun.destination(activity))
        activity.findViewById<EditText>(R.id.user_name).setText("user@example.org")
        click(R.id.trouble_desc)
        assertEquals(R.id.fullScreenFeedbackFragment, AppRun.destination(activity))
        activity.findViewById<EditText>(R.id.editTextFeedback).setText("The reader is great")
        click(R.id.btn_submit)
        assertEquals(screen, AppRun.destination(activity))
        assertEquals("The reader is great", activity.findViewById<EditText>(R.id.trouble_desc).text.toString())

        // Sending shows the thanks toast and returns home. The mail can arrive after the screen
        // changes, so it is awaited for up to ten seconds.
        click(R.id.send_button)
        assertEquals(activity.getString(R.string.feed_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, AppRun.destination(activity))
        assertTrue(mail.waitForIncomingEmail(10_000, 1))
        val received = mail.receivedMessages.single()
        // The user's address becomes the reply-to, and the mail has exactly one recipient.
        assertEquals("user@example.org", received.replyTo.single().toString())
        assertEquals("support@studio.example", received.allRecipients.single().toString())
        assertTrue(GreenMailUtil.getBody(received).contains("The reader is great"))
    }

    @Test
    fun feedbackMailsTheTextWrittenInTheFullScreenEditor() {
        menu("Feedback")
        // Feedback and Contact us follow the same editor flow, starting from different screens.
        sendThroughTheEditor(R.id.feedBackFragment)
    }

    @Test
    fun contactUsMailsTheTextWrittenInTheFullScreenEditor() {
        menu("Contact us")
        sendThroughTheEditor(R.id.contactUsFragment)
    }
}
