/*
 * Helpers for a feedback form: they validate an email and a message, shake a view for one second,
 * and hide the soft keyboard.
 */
package documents.office.reader.fileopener.txtreader.common.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

object FeedbackUtils {

    fun validateEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()
    }

    fun validateFeedback(inputMessage: String): Boolean {
        // Only an empty message fails, so a message made only of spaces passes.
        return inputMessage.isNotEmpty()
    }

    //-------------------------------------------------------------------------
    // Animation
    //-------------------------------------------------------------------------
    fun startAnimationException(view: View) {
        YoYo.with(Techniques.Shake)
            .duration(1000)
            .playOn(view)
    }

    fun hideKeyBoard(activity: Activity) {
        try {
            val view = activity.currentFocus
            if (view != null) {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // This runs even when nothing has focus and sets the window to keep the keyboard
            // hidden.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (e: Exception) {
            // Failures are only printed, so callers never see them.
            e.printStackTrace()
        }
    }
}
