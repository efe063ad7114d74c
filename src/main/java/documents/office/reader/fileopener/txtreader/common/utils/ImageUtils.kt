package documents.office.reader.fileopener.txtreader.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.math.max

/**
 * Decodes images for the PDFs that the app writes.
 */
class ImageUtils private constructor() {

    /**
     * The image at path, scaled down so that its longer side is at most MAX_PAGE_SIDE pixels (one
     * pixel is one point of the PDF page); null when the file is no image.
     */
    fun getPdfCompressedBitmap(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val longer = max(bounds.outWidth, bounds.outHeight)
        if (longer <= 0) return null
        var sample = 1
        while (longer / (sample * 2) >= MAX_PAGE_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val side = max(bitmap.width, bitmap.height)
        if (side <= MAX_PAGE_SIDE) return bitmap
        val scale = MAX_PAGE_SIDE.toFloat() / side
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    companion object {
        private const val MAX_PAGE_SIDE = 1600

        val instance = ImageUtils()
    }
}
