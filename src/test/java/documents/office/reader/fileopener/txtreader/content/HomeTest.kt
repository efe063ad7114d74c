/*
 * Checks the home screen's category tiles. Each test starts the app with or without storage access
 * over eight placed files. It then reads the tile counts, or taps a tile and checks where
 * navigation went or what was started instead. One test reaches the home fragment directly to call
 * its ad helpers with a zero wait.
 */
package documents.office.reader.fileopener.txtreader.content

import android.provider.Settings
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun end() = AppRun.end()

    private fun startHome(grantStorage: Boolean): FoundationActivity {
        // The grant flag is applied before launch, so the app starts with or without storage
        // access.
        AppRun.device(grantStorage)
        val names = listOf("a.pdf", "b.pdf", "report.docx", "notes.txt", "sheet.xlsx", "slides.pptx", "one.jpg", "two.jpg")
        AppRun.placeFiles(*names.map { File(folder.root, it).apply { writeText(it) } }.toTypedArray())
        AppRun.laterStart()
        return AppRun.launch().get()
    }

    private fun tapTile(activity: FoundationActivity, position: Int) {
        val tiles = activity.findViewById<RecyclerView>(R.id.categories_rv)
        // The position is the tile's adapter index; 1 is the PDF tile, as the fileType argument
        // checked below shows. The holder must be laid out, or the !! fails.
        tiles.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.settle(java.time.Duration.ofSeconds(4), activity)
    }

    @Test
    fun tilesCountTheFilesOnTheDeviceAndAPdfTapOpensThePdfList() {
        val activity = startHome(grantStorage = true)
        val texts = AppRun.texts(activity)
        // Eight files give All (8): two PDFs, two JPGs and one each of docx, pptx, xlsx and txt.
        listOf("All (8)", "PDF (2)", "WORD (1)", "Power Point (1)", "Excel (1)", "TXT (1)", "Image (2)").forEach {
            assertTrue("$it in $texts", it in texts)
        }

        tapTile(activity, 1)
        val controller = activity.findNavController(R.id.main_container)
        assertEquals(R.id.fileListFragment, controller.currentDestination?.id)
        assertEquals("PDF", controller.currentBackStackEntry?.arguments?.getString("fileType"))
    }

    @Test
    fun anAdThatAnswersAfterTheWaitRunsNoActionASecondTime() {
        val activity = startHome(grantStorage = true)
        // Takes the activity's primary fragment, then that fragment's own primary child, which is
        // the home screen here.
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as BaseFragment
        var runs = 0
        home.showInterAdSplash(timeOut = 0) { runs++ }
        home.showInterAd(timeOut = 0, isSplash = true) { runs++ }
        AppRun.settle(activity = activity)
        // Each action must run exactly once: with a zero timeout the wait ends first, and an ad
        // answering later must not run it again.
        assertEquals(2, runs)
    }

    @Test
    fun withoutStorageAccessATapAsksForItAndOpensNothing() {
        val activity = startHome(grantStorage = false)
        tapTile(activity, 1)
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.main_container).currentDestination?.id)
        assertEquals(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            shadowOf(activity).nextStartedActivity.action
        )
    }
}
