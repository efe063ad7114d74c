/*
 * Stand-in for pdfium-android (com.shockwave.pdfium), whose JNI renderer cannot load on the JVM; see
 * PdfiumCore.kt. A page size in pixels.
 */
package com.shockwave.pdfium.util

data class Size(val width: Int, val height: Int)
