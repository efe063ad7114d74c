/*
 * Stand-in for the maker's push SDK (tordazo.push.messaging), which no registry serves: it keeps the
 * app id it is given, reads nothing from an opened notification beyond logging its id, and asks for
 * the notification permission where the platform needs it.
 */
package tordazo.push.messaging

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class TordazoMessaging private constructor() {
    var appId: String? = null
        private set

    fun init(appId: String) {
        this.appId = appId
    }

    /** A notification tap carries NOTIFICATION_ID; the push service, which would be told, is not here. */
    fun checkOpenAction(intent: Intent?) {
        if (intent?.hasExtra(NOTIFICATION_ID) != true) return
        Log.d(TAG, "opened from notification ${intent.getIntExtra(NOTIFICATION_ID, 0)}")
    }

    fun askPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
        }
    }

    companion object {
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val TAG = "TordazoMessaging"
        private const val REQUEST_CODE = 7001

        @Volatile
        private var instance: TordazoMessaging? = null

        @JvmStatic
        fun getInstance(context: Context): TordazoMessaging =
            instance ?: synchronized(this) {
                instance ?: TordazoMessaging().also { instance = it }
            }
    }
}
