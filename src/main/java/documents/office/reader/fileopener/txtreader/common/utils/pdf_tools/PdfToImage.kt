/*
 * Renders each page of a PDF into a JPEG in a folder named after the PDF under
 * Pictures/FileReader, then asks the media scanner to index the images. Progress goes to a
 * listener set through updateCallBack, which must run before convertProcess. The listener gets
 * Start, then any Error states, then Final, each tagged with the same uuid. Failures caught here
 * are reported rather than thrown, and a page that runs out of memory does not stop the remaining
 * pages.
 */
package documents.office.reader.fileopener.txtreader.common.utils.pdf_tools

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

import java.io.File
import java.io.FileOutputStream

class PdfToImage(val mContext: Context, val pdfPath: String, private val uuid : String) {
    private lateinit var allPdfPictureDir: String
    private lateinit var fileName: String
    private val pdfiumCore = PdfiumCore(mContext)
    private lateinit var pdfDocument: PdfDocument
    private var numPages: Int = 0
    private lateinit var stateListener : IPdfProcessState
    /**
     * Exposes the uuid so a caller can match incoming states to this conversion.
     */
    val tagValues : String
        get() {
            return uuid
        }
    /**
     * Must be called before convertProcess: stateListener is lateinit, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    fun updateCallBack(stateListener : IPdfProcessState){
        this.stateListener = stateListener
    }
    interface IPdfProcessState {
        fun update(state: SWorkState)
    }
    sealed class SWorkState {
        data class Start(
            val uuidProcess: String
        ) : SWorkState()
        data class Final(
            val uuidProcess: String
        ) : SWorkState()

        data class Error(val message : String, val uuidProcess: String) : SWorkState()
    }
    suspend fun convertProcess(){
        stateListener.update(SWorkState.Start(uuid))
        val map= mutableMapOf<String, List<String>>()
        // fileName names both the output folder and every page image.
        fileName = UtilsSection.removePdfExtension(File(pdfPath).name)
        val imagePaths = mutableListOf<String>()
        val mimeTypes = mutableListOf<String>()
        val albumDir = File(Environment.getExternalStorageDirectory().toString() + "/Pictures/FileReader/"+ fileName + "/")
        allPdfPictureDir = Environment.getExternalStorageDirectory().toString() + "/Pictures/FileReader/"+ fileName + "/"
        if (!albumDir.exists()) albumDir.mkdirs()
        try {
            pdfDocument = pdfiumCore.newDocument(mContext.contentResolver.openFileDescriptor(Uri.fromFile(File(pdfPath)), "r"))
            numPages = pdfiumCore.getPageCount(pdfDocument)

            // Loop through each page and save as separate image
            for (i in 0 until numPages) {
                // Page numbers in file names are 1-based, so for fileName "report" and i = 0 the
                // path ends in "report/report-Page1.jpg".
                val pagePath = "${allPdfPictureDir}${fileName}-Page${i + 1}.jpg"
                // The stream opens before rendering, so a page that fails still leaves an empty or
                // partial file, and its path is still added to imagePaths.
                val out = FileOutputStream(pagePath)
                Log.d("...CONVERT PROCESS:", "Creating page image $pagePath")
                // Convert the page to a bitmap image
                pdfiumCore.openPage(pdfDocument, i)
                val width = pdfiumCore.getPageWidthPoint(pdfDocument, i)
                val height = pdfiumCore.getPageHeightPoint(pdfDocument, i)
                // This outer catch handles an out-of-memory failure in createBitmap; the inner one
                // handles failures in rendering or compressing.
                try {
                    // Save the bitmap image to a file
                    val bmp = Bitmap.createBitmap(width * 2, height * 2 , Bitmap.Config.ARGB_8888)
                    try {
                        pdfiumCore.renderPageBitmap(pdfDocument, bmp, i, 0, 0, width * 2, height * 2, true)
                        // Saved as JPEG at quality 60.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 60, out)
                    } catch (e: OutOfMemoryError) {
                        Log.e("...CONVERT PROCESS:", e.toString())
                        stateListener.update(SWorkState.Error(e.toString(), uuid))
                    }
                } catch (e: OutOfMemoryError) {
                    // This runs on a worker thread; a toast needs the main one.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(mContext, "OutOfMemoryError", Toast.LENGTH_LONG).show()
                    }
                    e.printStackTrace()
                    stateListener.update(SWorkState.Error(e.toString(), uuid))
                } finally {
                    // Closes the stream whether or not the page rendered.
                    out.close()
                }
                imagePaths.add(pagePath)
                // new image MIME type
                mimeTypes.add("image/jpg")
            }
            // Close the PDF file and results list
            pdfiumCore.closeDocument(pdfDocument)
            // Scan the new pictures so that they appear in gallery
            try {
                map["SUCCES"] = imagePaths
                // Paths and MIME types are parallel arrays, one "image/jpg" entry per page.
                MediaScannerConnection.scanFile(mContext, imagePaths.toTypedArray(), mimeTypes.toTypedArray(), null)
            } catch (e: Exception) {
                Log.e("...CONVERT PROCESS:", e.toString())
                stateListener.update(SWorkState.Error(e.toString(), uuid))
            }
        } catch (e: Exception) {
            Log.e("...CONVERT PROCESS:", e.toString())
            stateListener.update(SWorkState.Error(e.toString(), uuid))
        }
        // Sent after an Error too, so the listener can tell the work has ended.
        stateListener.update(SWorkState.Final(uuid))
    }
}
