package documents.office.reader.fileopener.txtreader.common.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import java.io.File

/**
 * Screenshots of a view, saved as JPEGs under Pictures/FileReader/ beside the converters' images.
 */
object ScreenShotHelper {

    /** Draws view into a bitmap, saves it and tells the media scanner; returns the bitmap. */
    fun takeScreenshotOfView(view: View, context: Context): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)

        val folder = File(Environment.getExternalStorageDirectory(), "Pictures/FileReader").also { it.mkdirs() }
        val file = File(folder, "Screenshot_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return bitmap
    }
}
