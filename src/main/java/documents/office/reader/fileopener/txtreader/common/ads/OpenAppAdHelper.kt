package documents.office.reader.fileopener.txtreader.common.ads

import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.content.FoundationActivity

object OpenAppAdHelper {
    fun start(activity: FoundationActivity) {
        if (ReaderApp.isPremiumUser()) {
            return
        } else {
            val application = activity.application as ReaderApp
            application.showOpenAds()
        }
    }
}
