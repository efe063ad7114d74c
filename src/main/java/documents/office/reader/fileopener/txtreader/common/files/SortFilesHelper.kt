/*
 * Returns a sorted copy of a file list and leaves the source list untouched; the type argument
 * picks the order.
 */
package documents.office.reader.fileopener.txtreader.common.files

object SortFilesHelper {

    fun sortFiles(sourceList: List<FilesItem>, type: Int): List<FilesItem> {
        val list = arrayListOf<FilesItem>()
        list.addAll(sourceList)
        // Type 0 sorts by fileName in ascending order; types 1 and 2 put the newest lastUpdated
        // first; any other value returns the copy in its original order.
        when (type) {
            0 -> list.sortWith( Comparator { s1, s2 ->
                s1.fileName.compareTo(s2.fileName)
            })

            1 -> list.sortWith( Comparator { s1, s2 ->
                s2.lastUpdated.compareTo(s1.lastUpdated)
            })

            2 -> list.sortWith( Comparator { s1, s2 ->
                s2.lastUpdated.compareTo(s1.lastUpdated)
            })
        }
        return list
    }
}
