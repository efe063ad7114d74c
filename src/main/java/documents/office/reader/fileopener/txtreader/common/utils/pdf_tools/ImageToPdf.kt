package documents.office.reader.fileopener.txtreader.common.utils.pdf_tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader

import documents.office.reader.fileopener.txtreader.common.utils.ImageUtils
import documents.office.reader.fileopener.txtreader.content.file_convert.Convert
import documents.office.reader.fileopener.txtreader.content.file_convert.ConvertResult

import java.io.File
import java.io.IOException

/**
 * Builds one PDF from the first numPages paths of listImagePages, one image per page. numPages
 * larger than the list throws IndexOutOfBoundsException, which the IOException catch does not
 * handle.
 */
class ImageToPdf(val context: Context, val listImagePages: List<String>, val numPages: Int, val newFileName : String) {

    private var generatedPDFPath: String? = null
    private val TAG = ImageToPdf::class.qualifiedName
    private val allPdfDocuments = Environment.getExternalStorageDirectory().toString() + "/Pictures/FileReader/"
    private val file = File(allPdfDocuments).also { it.mkdirs() }

    fun convertProcess() : Convert {
        // Outside the try, so that a failure closes it too.
        var doc: PDDocument? = null
        try {
            val pathFile = File(allPdfDocuments)
            generatedPDFPath = allPdfDocuments + newFileName + ".pdf"
            if (!pathFile.exists()) {
                pathFile.mkdirs()
            }
            // Create a new PDF document
            PDFBoxResourceLoader.init(context)
            doc = PDDocument()
            // Create Pages
            for (i in 0 until numPages) {
                val imagePath = listImagePages[i]

                // Throws NullPointerException if the decoded bitmap is null; like the one below, it
                // escapes the IOException catch.
                var bitmap = ImageUtils.instance.getPdfCompressedBitmap(imagePath)!!
                // Orientation is read from the source file's EXIF tag; a missing tag yields
                // ORIENTATION_UNDEFINED, which leaves the bitmap as decoded.
                val orientation = ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                // Null means the rotated copy ran out of memory.
                bitmap = rotateImageBitmap(bitmap, orientation)!!

                // One pixel per PDF point: a 1200x1600 bitmap gives a 1200x1600 pt page, about
                // 16.7 x 22.2 inches.
                val pageWidth = bitmap.width
                val pageHeight = bitmap.height

                val page = PDPage(PDRectangle(pageWidth.toFloat(), pageHeight.toFloat()))
                doc.addPage(page)

                // The bitmap is re-encoded as JPEG inside the PDF.
                val image = JPEGFactory.createFromImage(doc, bitmap)

                val contentStream =
                    PDPageContentStream(doc, page, true, true, true)
                // PDF origin is bottom-left, so drawing at 0,0 at the page's size fills the page
                // exactly.
                contentStream.drawImage(image, 0f, 0f, pageWidth.toFloat(), pageHeight.toFloat())

                contentStream.close()
            }

            // Save and close the document
            doc.save(generatedPDFPath)

            doc.close()

            // Tell the media scanner about the new file so that it is
            // immediately available to the user.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(generatedPDFPath!!),
                arrayOf("application/pdf"),
                null
            )
            Log.e(newFileName, "Page order" + numPages)

            return ConvertResult.Success("")

        } catch (e: IOException) {
            Log.e(TAG, "pdfReader: " + e.message)
            e.printStackTrace()
            doc?.close()
            return ConvertResult.Failure(-1,e.message ?: "")
        }
    }
    /**
     * Applies an EXIF orientation. Normal and unknown values return the input unchanged. Other
     * values return a new bitmap and recycle the input, so it must not be used afterwards. Returns
     * null on OutOfMemoryError, leaving the input unrecycled.
     */
    private fun rotateImageBitmap(bitmap: Bitmap, orientation : Int): Bitmap? {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> return bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180F)
                // Scaling after the rotation mirrors the already rotated image.
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
            else -> return bitmap
        }
        return try {
            // For the 90 and 270 degree cases the result has width and height swapped. The page
            // size is read after this call for that reason.
            val createBitmap : Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            createBitmap
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        }
    }
}
