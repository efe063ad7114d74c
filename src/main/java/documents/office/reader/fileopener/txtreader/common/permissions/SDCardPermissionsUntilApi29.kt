package documents.office.reader.fileopener.txtreader.common.permissions

import android.content.Intent
import android.os.Build
import documents.office.reader.fileopener.txtreader.content.home.HomeFragment

/**
 * Below API 29 storage on an SD card is granted by picking its folder: the answer arrives in
 * onActivityResult. The folder's access is kept across restarts, and once storage access holds, the
 * home screen goes on as after any other grant.
 */
class SDCardPermissionsUntilApi29 {

    fun activityResult(requestCode: Int, data: Intent?, fragment: HomeFragment) {
        if (requestCode != REQUEST_SD_CARD || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return
        val folder = data?.data ?: return
        fragment.requireContext().contentResolver.takePersistableUriPermission(
            folder,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        if (fragment.storagePermissions.checkPermission(fragment.requireContext())) {
            fragment.permissionSuccess()
        }
    }

    companion object {
        const val REQUEST_SD_CARD = 29
    }
}
