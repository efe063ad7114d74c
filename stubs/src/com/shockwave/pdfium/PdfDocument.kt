/*
 * Stand-in for pdfium-android (com.shockwave.pdfium), whose JNI renderer cannot load on the JVM; see
 * PdfiumCore.kt. An open document: here a pdfbox-android PDDocument.
 */
package com.shockwave.pdfium

import android.graphics.RectF
import com.tom_roush.pdfbox.pdmodel.PDDocument

class PdfDocument internal constructor(internal val document: PDDocument) {

    class Meta(
        val title: String?,
        val author: String?,
        val subject: String?,
        val keywords: String?,
        val creator: String?,
        val producer: String?,
    )

    class Bookmark(val title: String?, val pageIdx: Long) {
        val children: MutableList<Bookmark> = mutableListOf()

        fun hasChildren(): Boolean = children.isNotEmpty()
    }

    /** A link on a page: to a page of the document (destPageIdx) or to an address (uri). */
    class Link(val bounds: RectF, val destPageIdx: Int?, val uri: String?)
}
