/*
 * Stand-in for pdfium-android (com.shockwave.pdfium), whose JNI renderer cannot load on the JVM; see
 * PdfiumCore.kt. A page size in fractional pixels.
 */
package com.shockwave.pdfium.util

data class SizeF(val width: Float, val height: Float)
