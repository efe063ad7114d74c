/*
 * Opens PowerPoint files from the PPT list against a conversion server started in the test on this
 * machine. It checks that a converted file shows as a PDF with one page per slide, or that a
 * refused or absent service gives a toast. Files are placed before launch in open, so the list
 * sees them.
 */
package documents.office.reader.fileopener.txtreader.content

import android.view.ViewGroup
import com.github.barteksc.pdfviewer.PDFView
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.Samples
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.conversion.ConversionServer

@RunWith(RobolectricTestRunner::class)
class PowerPointTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var activity: FoundationActivity
    /**
     * Null in the test that starts no server, hence the safe call on stop.
     */
    private var server: ConversionServer? = null

    @Before
    fun start() {
        AppRun.device()
        AppRun.laterStart()
    }

    @After
    fun end() {
        server?.stop()
        AppRun.end()
    }

    /** The service as the app's settings name it: this machine, with the app's token unless another is given. */
    private fun service(token: String = "Bearer local-conversion-token") {
        // Port 8089 and the default token match the server's own defaults; another token makes it
        // answer 401.
        server = ConversionServer(8089, token).also { it.start() }
    }

    private fun open(file: File) {
        val placed = AppRun.placeFiles(file).single()
        activity = AppRun.launch().get()
        AppRun.openList(activity, "fileType" to "PPT")
        AppRun.row(activity, placed.name).performClick()
        AppRun.settle(Duration.ofSeconds(2), activity)
    }

    private fun shownPdf(): PDFView? {
        val frame = activity.findViewById<ViewGroup?>(R.id.app_frame) ?: return null
        // Depth-first search of the frame's children for the first PDFView, wherever the viewer
        // sits inside the frame.
        fun find(group: ViewGroup): PDFView? = (0 until group.childCount).map { group.getChildAt(it) }
            .firstNotNullOfOrNull { it as? PDFView ?: (it as? ViewGroup)?.let(::find) }
        return find(frame)
    }

    private fun pagesShown(): Int {
        // Waits until the PDF has pages, since conversion and loading can finish after the settle;
        // 0 means no PDF showed.
        AppRun.waitFor(activity) { (shownPdf()?.pageCount ?: 0) > 0 }
        return shownPdf()?.pageCount ?: 0
    }

    @Test
    fun aPptxIsConvertedByTheServiceAndShownAsAPdfOfOnePagePerSlide() {
        service()
        open(Samples(folder.root).slides("talk.pptx", "One", "Two", "Three"))
        // Three slides give three pages, since the server draws each slide onto its own page.
        assertEquals(3, pagesShown())
    }

    @Test
    fun aPptIsConvertedToo() {
        service()
        open(Samples(folder.root).slides("old.ppt", "First", "Second"))
        assertEquals(2, pagesShown())
    }

    @Test
    fun aRefusingServiceShowsTheToastAndLeavesTheScreen() {
        service(token = "Bearer another-token")
        open(Samples(folder.root).slides("talk.pptx", "One"))
        AppRun.waitFor(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please try later", ShadowToast.getTextOfLatestToast())
        AppRun.waitFor(activity) { AppRun.destination(activity) == R.id.fileListFragment }
        assertEquals(R.id.fileListFragment, AppRun.destination(activity))
    }

    @Test
    fun aServiceThatIsDownShowsTheToastToo() {
        // No server is started here, so the request finds nothing listening on the port.
        open(Samples(folder.root).slides("talk.pptx", "One"))
        AppRun.waitFor(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please try later", ShadowToast.getTextOfLatestToast())
    }
}
