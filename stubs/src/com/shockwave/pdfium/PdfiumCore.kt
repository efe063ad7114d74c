/*
 * Stand-in for pdfium-android (com.shockwave.pdfium), whose JNI renderer cannot load on the JVM. It
 * has the members that PDFView and the app call, and hands on to the served pdfbox-android: that
 * reads the document, its pages, their sizes, outline and links, and renders the pages.
 */
package com.shockwave.pdfium

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import android.util.Log
import com.shockwave.pdfium.util.Size
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.FileInputStream

/**
 * Unlike pdfium-android, which keeps native handles for documents and pages, this stub reads and
 * renders through pdfbox-android: a page handle is just its index, and each render builds a new
 * PDFRenderer while holding a lock on the document.
 */
class PdfiumCore(context: Context) {

    /** Points of a page are pixels at this density, as pdfium counts them at 72 dpi. */
    private val densityDpi = context.resources.displayMetrics.densityDpi

    init {
        PDFBoxResourceLoader.init(context.applicationContext)
    }

    fun newDocument(fd: ParcelFileDescriptor): PdfDocument = newDocument(fd, null)

    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument =
        FileInputStream(fd.fileDescriptor).use { PdfDocument(PDDocument.load(it, password ?: "")) }

    fun newDocument(data: ByteArray, password: String?): PdfDocument = PdfDocument(PDDocument.load(data, password ?: ""))

    fun getPageCount(doc: PdfDocument): Int = doc.document.numberOfPages

    /** Pages need no opening here; the page's index stands for it. */
    fun openPage(doc: PdfDocument, pageIndex: Int): Long = pageIndex.toLong()

    fun getPageWidthPoint(doc: PdfDocument, index: Int): Int = pageBox(doc, index).width().toInt()

    fun getPageHeightPoint(doc: PdfDocument, index: Int): Int = pageBox(doc, index).height().toInt()

    fun getPageSize(doc: PdfDocument, index: Int): Size {
        val box = pageBox(doc, index)
        return Size(toPixels(box.width()), toPixels(box.height()))
    }

    /** Draws the page into bitmap at (startX, startY), scaled to sizeX by sizeY pixels. */
    fun renderPageBitmap(
        doc: PdfDocument, bitmap: Bitmap, pageIndex: Int,
        startX: Int, startY: Int, sizeX: Int, sizeY: Int, renderAnnot: Boolean,
    ) {
        // renderAnnot is ignored here, while pdfium-android passes it to its native renderer to
        // choose whether annotations are drawn.
        val canvas = Canvas(bitmap)
        val target = Rect(startX, startY, startX + sizeX, startY + sizeY)
        try {
            val scale = sizeX / pageBox(doc, pageIndex).width()
            val page = synchronized(doc) { PDFRenderer(doc.document).renderImage(pageIndex, scale) }
            canvas.drawBitmap(page, null, target, null)
        } catch (e: Exception) {
            Log.w("PdfiumCore", "page $pageIndex was not rendered", e)
            canvas.drawRect(target, android.graphics.Paint().apply { color = Color.WHITE })
        }
    }

    fun closeDocument(doc: PdfDocument) {
        doc.document.close()
    }

    fun getDocumentMeta(doc: PdfDocument): PdfDocument.Meta {
        val info = doc.document.documentInformation
        return PdfDocument.Meta(info.title, info.author, info.subject, info.keywords, info.creator, info.producer)
    }

    fun getTableOfContents(doc: PdfDocument): List<PdfDocument.Bookmark> {
        val outline = doc.document.documentCatalog.documentOutline ?: return emptyList()
        return bookmarks(doc, outline)
    }

    private fun bookmarks(doc: PdfDocument, node: PDOutlineNode): List<PdfDocument.Bookmark> =
        node.children().map { item ->
            val page = (item.destination as? PDPageDestination)?.retrievePageNumber()
                ?: item.findDestinationPage(doc.document)?.let { doc.document.pages.indexOf(it) } ?: -1
            PdfDocument.Bookmark(item.title, page.toLong()).also { it.children += bookmarks(doc, item) }
        }

    fun getPageLinks(doc: PdfDocument, pageIndex: Int): List<PdfDocument.Link> {
        val page = doc.document.getPage(pageIndex)
        return page.annotations.filterIsInstance<PDAnnotationLink>().map { link ->
            val r = link.rectangle
            val bounds = RectF(r.lowerLeftX, r.upperRightY, r.upperRightX, r.lowerLeftY)
            when (val action = link.action) {
                is PDActionURI -> PdfDocument.Link(bounds, null, action.uri)
                is PDActionGoTo -> PdfDocument.Link(bounds, (action.destination as? PDPageDestination)?.retrievePageNumber(), null)
                else -> PdfDocument.Link(bounds, (link.destination as? PDPageDestination)?.retrievePageNumber(), null)
            }
        }
    }

    /** Maps a rectangle in page points (origin bottom left) to the pixels of a page drawn at (startX, startY). */
    fun mapRectToDevice(
        doc: PdfDocument, pageIndex: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: RectF,
    ): RectF {
        // rotate is ignored here, so the mapping assumes an unrotated page, while pdfium-android
        // maps through the given rotation.
        val box = pageBox(doc, pageIndex)
        val sx = sizeX / box.width()
        val sy = sizeY / box.height()
        return RectF(
            startX + coords.left * sx,
            startY + (box.height() - coords.top) * sy,
            startX + coords.right * sx,
            startY + (box.height() - coords.bottom) * sy,
        )
    }

    private fun pageBox(doc: PdfDocument, index: Int): RectF {
        val box = doc.document.getPage(index).cropBox
        return RectF(0f, 0f, box.width, box.height)
    }

    private fun toPixels(points: Float): Int = (points * densityDpi / 72f).toInt()
}
