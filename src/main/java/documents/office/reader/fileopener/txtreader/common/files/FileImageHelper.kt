/*
 * Puts an icon into an ImageView. For an image file whose fragment is still added, it tries a
 * downsampled decode of the file. When that gives no bitmap, it falls back to the drawable for the
 * file type.
 */
package documents.office.reader.fileopener.txtreader.common.files

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.fragment.app.Fragment
import documents.office.reader.fileopener.txtreader.R

/**
 * Shows a file's icon: its type's icon, or for an image a thumbnail of the image itself.
 */
object FileImageHelper {

    private const val THUMBNAIL_SIZE = 96

    fun setupIcon(type: FilesType, icon: ImageView, fragment: Fragment, filePath: String) {
        // No decode when the fragment is detached.
        val thumbnail = if (type == FilesType.IMAGE && fragment.isAdded) decodeThumbnail(filePath) else null
        if (thumbnail != null) {
            icon.setImageBitmap(thumbnail)
        } else {
            icon.setImageResource(iconOf(type))
        }
    }

    private fun iconOf(type: FilesType): Int = when (type) {
        FilesType.PDF -> R.drawable.ic_pdf
        FilesType.DOC -> R.drawable.ic_word
        FilesType.XLS -> R.drawable.ic_excel
        FilesType.PPT -> R.drawable.ic_power_point
        FilesType.TXT -> R.drawable.ic_txt
        FilesType.IMAGE -> R.drawable.ic_images
        FilesType.UNKNOWN -> R.drawable.ic_all
    }

    /** Decodes the image at about THUMBNAIL_SIZE pixels; null when it can't be read. */
    private fun decodeThumbnail(path: String) = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Reads only the size; on an unreadable file outWidth stays -1, sample stays 1, and the
        // second decode returns null.
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles sample while halving once more still leaves both sides at 96 or more. For
        // 1000x800, sample goes 2, 4, 8 and stops at 8 (1000/16 = 62), which gives about 125x100.
        while (bounds.outWidth / (sample * 2) >= THUMBNAIL_SIZE && bounds.outHeight / (sample * 2) >= THUMBNAIL_SIZE) sample *= 2
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    } catch (e: Exception) {
        null
    }
}
