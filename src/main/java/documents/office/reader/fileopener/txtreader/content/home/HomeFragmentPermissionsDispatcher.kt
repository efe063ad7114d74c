/*
 * Gates HomeFragment.permissionSuccess behind the two storage permissions: it runs at once if both
 * are held, otherwise they are requested with code 0. The fragment must forward the result to
 * onRequestPermissionsResult below.
 */
@file:JvmName("HomeFragmentPermissionsDispatcher")

package documents.office.reader.fileopener.txtreader.content.home

import android.Manifest

import permissions.dispatcher.PermissionUtils

private const val REQUEST_PERMISSIONSUCCESS = 0

private val PERMISSION_PERMISSIONSUCCESS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun HomeFragment.permissionSuccessWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_PERMISSIONSUCCESS)) {
        permissionSuccess()
    } else {
        requestPermissions(PERMISSION_PERMISSIONSUCCESS, REQUEST_PERMISSIONSUCCESS)
    }
}

/**
 * Only continues when every result is granted; a denial or any other request code does nothing.
 */
fun HomeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PERMISSIONSUCCESS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                permissionSuccess()
            }
        }
    }
}
