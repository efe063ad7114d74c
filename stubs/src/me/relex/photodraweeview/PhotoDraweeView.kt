/*
 * Stand-in for relex's PhotoDraweeView, which no registry serves: a Fresco drawee view (the served
 * Fresco) that shows the image at a URI. Fresco's own image pipeline needs its native library, which
 * can't load on the JVM, so the image is decoded by the platform and set into the drawee's hierarchy.
 * Pinch zoom, the original's own addition, is left out.
 */
package me.relex.photodraweeview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

class PhotoDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleDraweeView(context, attrs) {

    /** The URI shown, or null when it could not be read. */
    var photoUri: Uri? = null
        private set

    fun setPhotoUri(uri: Uri?) {
        val bitmap = uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (bitmap == null) {
            photoUri = null
            hierarchy.setFailure(null)
            return
        }
        photoUri = uri
        hierarchy.setImage(BitmapDrawable(resources, bitmap), 1f, true)
    }
}
