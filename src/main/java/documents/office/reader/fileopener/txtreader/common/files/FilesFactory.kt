/*
 * Turns a flat file list into a sequence of AdMixedList entries, alternating file chunks with ad
 * markers only when ReaderApp reports a non-premium user.
 */
package documents.office.reader.fileopener.txtreader.common.files

import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.AdMixedList
import documents.office.reader.fileopener.txtreader.common.utils.ADS_PERIOD_IN_LINEAR_VIEW

object FilesFactory {
    // Splits the files into chunks (first file alone, then groups of 10) with an ad slot between chunks for non-premium users
    fun attachAdsToList(it: List<FilesItem>): List<AdMixedList> {
        val mixList = ArrayList<AdMixedList>()

        // Works on a copy so the removals below never touch the caller's list.
        val fileList = ArrayList<FilesItem>()
        fileList.addAll(it)

        if (fileList.isNotEmpty()) {
            mixList.add(AdMixedList(arrayListOf(fileList[0])))
            if (!ReaderApp.isPremiumUser()) {
                mixList.add(AdMixedList(null, true))
            }
            fileList.remove(fileList[0])
        }
        // Strictly greater, so with period P and 1+2P files the result is first, ad, P files, ad,
        // P files, with no ad after the last chunk.
        while (fileList.size > ADS_PERIOD_IN_LINEAR_VIEW) {
            val listSub: List<FilesItem> = ArrayList<FilesItem>().also { listA ->
                for (i in 0 until ADS_PERIOD_IN_LINEAR_VIEW) {
                    listA.add(fileList[i])
                }
            }
            mixList.add(AdMixedList(listSub))
            if (!ReaderApp.isPremiumUser()) {
                mixList.add(AdMixedList(null, true))
            }
            for (i in 0 until ADS_PERIOD_IN_LINEAR_VIEW) {
                fileList.remove(fileList[0])
            }


        }
        // Always added, so empty input still yields one entry holding an empty list.
        mixList.add(AdMixedList(fileList))

        return mixList
    }

}
