/*
 * Stand-in for relex's PhotoDraweeView, which no registry serves: a Fresco drawee view (the served
 * Fresco) that shows the image at a URI. Pinch zoom, the original's own addition, is left out.
 */
package me.relex.photodraweeview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

class PhotoDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleDraweeView(context, attrs) {

    fun setPhotoUri(uri: Uri?) {
        setImageURI(uri, null)
    }
}
