/*
 * Checks and requests broad storage access, choosing the mechanism by API level. From Android 11
 * (R), access means all-files access, which the user grants on a settings screen. Below that, it
 * means both the runtime read and write storage permissions. checkPermission reports the current
 * state, and givePermission starts the matching request through settings or the caller's
 * permission launcher.
 */
package documents.office.reader.fileopener.txtreader.common.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class StoragePermissions {
    fun checkPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Reflects only the all-files access toggle; the older read and write permissions are
            // not checked on this path.
            return Environment.isExternalStorageManager()
        } else {
            val writePermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val readPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // Both permissions must be granted; if either is missing, the result is false.
            return writePermission == PackageManager.PERMISSION_GRANTED &&
                    readPermission == PackageManager.PERMISSION_GRANTED
        }
    }

    fun givePermission(activity: Activity, registerPermissionStorage: ActivityResultLauncher<Array<String>>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Does nothing when all-files access is already held.
            if (!Environment.isExternalStorageManager()) {
                try {
                    // The "package:" uri opens this app's own all-files access page directly.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    )
                    activity.startActivity(intent)

                    // The caller's launcher is also invoked, with the settings action string
                    // passed as the requested permission.
                    registerPermissionStorage.launch(
                        arrayOf(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        )
                    )
                } catch (e: Exception) {
                    // Reached when the app-specific page cannot be opened, for example through
                    // ActivityNotFoundException; it falls back to the general all-files access
                    // list.
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    activity.startActivity(intent)

                    registerPermissionStorage.launch(
                        arrayOf(
                            Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        )
                    )
                }
            }
        } else {
            // Below R, the standard runtime dialog asks for both storage permissions, and the
            // result arrives in the launcher's callback.
            registerPermissionStorage.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }
}
