/*
 * Holds a preference key name and a helper that reduces a path to a bare file name.
 */
package documents.office.reader.fileopener.txtreader.common.utils.pdf_tools

object UtilsSection {
    var GRID_VIEW_ENABLED = "prefs_grid_view_enabled"

    // Strips any leading directory path and the last extension from a file name
    fun removePdfExtension(str: String): String {
        var removedExtension = str
        var ext = System.getProperty("file.separator")
        // Only the platform separator splits the path, so on Unix a backslash stays in the name.
        var index = removedExtension.lastIndexOf(ext!!)

        if (index != -1)
            removedExtension = removedExtension.substring(index + 1)
        ext = "."
        index = removedExtension.lastIndexOf(ext)

        if (index != -1)
            // For example, docs/report.final.pdf becomes report.final, and a name with no dot
            // comes back unchanged.
            removedExtension = removedExtension.substring(0, index)
        return removedExtension
    }
}
