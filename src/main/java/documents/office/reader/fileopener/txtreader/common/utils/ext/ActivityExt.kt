/*
 * Restarts the app by launching its entry activity in a fresh task, then ends the current process.
 */
package documents.office.reader.fileopener.txtreader.common.utils.ext

import android.app.Activity
import android.content.Intent

fun Activity.restartApp() {
    val launchIntent = packageManager.getLaunchIntentForPackage(this.packageName)
    startActivity(Intent.makeRestartActivityTask(launchIntent?.component))
    Runtime.getRuntime().exit(0)
}
