/*
 * Relative paths of the two conversion calls that NetworkService uses.
 */
package documents.office.reader.fileopener.txtreader.common.remote

object EndPoints {
    // Files Converter Service
    const val CONVERT_PPT_TO_PDF = "/conversion/api/convert-ppt"
    const val CONVERT_PPTX_TO_PDF = "/conversion/api/convert-pptx"
}
