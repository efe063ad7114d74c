package documents.office.reader.fileopener.txtreader.common.utils

import android.app.Application
import android.util.Log
import documents.office.reader.fileopener.txtreader.R
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Mails a user's message to the support address by SMTP, with the user's email as the reply address.
 * The server, its account and the support address are the app's settings (res/values/mail.xml).
 * Sending runs on its own scope, so it goes on after the calling screen has closed.
 */
class GMailSender(private val application: Application) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun sendMail(userEmail: String, message: String): Job = scope.launch {
        try {
            Transport.send(buildMessage(userEmail, message))
        } catch (e: Exception) {
            Log.e("GMailSender", "the feedback mail was not sent", e)
        }
    }

    private fun buildMessage(userEmail: String, text: String): MimeMessage {
        val res = application.resources
        val account = res.getString(R.string.smtp_account)
        val password = res.getString(R.string.smtp_password)
        val properties = Properties().apply {
            put("mail.smtp.host", res.getString(R.string.smtp_host))
            put("mail.smtp.port", res.getInteger(R.integer.smtp_port).toString())
            put("mail.smtp.auth", password.isNotEmpty().toString())
            put("mail.smtp.starttls.enable", res.getBoolean(R.bool.smtp_starttls).toString())
        }
        val session = Session.getInstance(properties, object : Authenticator() {
            override fun getPasswordAuthentication() = PasswordAuthentication(account, password)
        })
        return MimeMessage(session).apply {
            setFrom(InternetAddress(account))
            setRecipient(Message.RecipientType.TO, InternetAddress(res.getString(R.string.support_email)))
            replyTo = arrayOf(InternetAddress(userEmail))
            subject = res.getString(R.string.feedback_subject, userEmail)
            setText(text, "UTF-8")
        }
    }
}
