/*
 * Stand-in for danjdt's PdfViewer, which no registry serves: it shows a PDF file in the served PDFView,
 * added to the view group it is built on.
 */
package com.danjdt.pdfviewer

import android.view.View
import android.view.ViewGroup
import com.github.barteksc.pdfviewer.PDFView
import java.io.File

class PdfViewer private constructor(private val container: ViewGroup) {

    /** The PDFView that shows the last file loaded. */
    var pdfView: PDFView? = null
        private set

    fun load(file: File) {
        val view = pdfView ?: PDFView(container.context, null).also {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            pdfView = it
        }
        view.fromFile(file).enableSwipe(true).defaultPage(0).load()
    }

    class Builder(private val view: View) {
        fun build(): PdfViewer = PdfViewer(view as ViewGroup)
    }
}
