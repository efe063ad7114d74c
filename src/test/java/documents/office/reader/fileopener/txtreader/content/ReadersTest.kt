/*
 * Opens one sample file per format from its category list and checks which reader the app routes
 * it to. The readers cover PDF pages, text lines, Word text in a WebView, workbook tables with
 * sheet tabs, and images. Two tests use the document screen's actions, and one calls the HTML
 * converter directly without the UI.
 */
package documents.office.reader.fileopener.txtreader.content

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import me.relex.photodraweeview.PhotoDraweeView
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.Samples
import documents.office.reader.fileopener.txtreader.content.file_reader.types.FileToHtmlHelper
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadersTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var activity: FoundationActivity

    @Before
    fun start() {
        AppRun.device()
        AppRun.laterStart()
    }

    @After
    fun end() = AppRun.end()

    /** Places the file, starts the app and opens the file from its category's list. */
    private fun read(file: File, category: String): File {
        // Placed before launch so the list built at start includes it; the placed copy is
        // returned, and tests check that one.
        val placed = AppRun.placeFiles(file).single()
        activity = AppRun.launch().get()
        AppRun.openList(activity, "fileType" to category)
        AppRun.row(activity, placed.name).performClick()
        AppRun.settle(Duration.ofSeconds(3), activity)
        return placed
    }

    private fun readerText(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun webPage(): String {
        // The WebView must be the frame's first child; its shadow's last loaded URL is a file URL
        // whose path is read back as the page's HTML.
        val url = shadowOf(activity.findViewById<android.view.ViewGroup>(R.id.app_frame).getChildAt(0) as WebView).lastLoadedUrl
        return File(Uri.parse(url).path!!).readText()
    }

    @Test
    fun aPdfShowsItsPagesInPdfView() {
        read(Samples(folder.root).pdf("two.pdf", 2), "PDF")
        assertEquals(R.id.fileReaderFragment, AppRun.destination(activity))
        assertEquals("two.pdf", readerText(R.id.toolbar_title))
        assertEquals(2, activity.findViewById<PDFView>(R.id.pdf_view).pageCount)
    }

    @Test
    fun aTextFileShowsItsLines() {
        read(Samples(folder.root).text("notes.txt", "first line", "zweite Zeile: Grüße", "third line"), "TXT")
        // The umlaut and ß check that non-ASCII text comes through unchanged; trim drops
        // surrounding whitespace.
        assertEquals("first line\nzweite Zeile: Grüße\nthird line", readerText(R.id.text_value).trim())
    }

    @Test
    fun aDocxShowsItsTextInTheWebView() {
        read(Samples(folder.root).word("plan.docx", "plan.docx"), "WORD")
        assertTrue(webPage().contains("Project plan"))
        assertTrue(webPage().contains("Milestones come first."))
    }

    @Test
    fun aDocShowsItsTextInTheWebView() {
        read(Samples(folder.root).word("heading.doc", "legacy.doc"), "WORD")
        assertTrue(webPage().contains("Quarterly notes"))
        assertTrue(webPage().contains("The word reader shows this paragraph."))
    }

    @Test
    fun aWorkbookShowsItsSheetTabsAndAllCellsOfASheet() {
        read(Samples(folder.root).xlsx("book.xlsx"), "EXCEL")
        val tabs = activity.findViewById<RecyclerView>(R.id.sheets)
        assertEquals(listOf("Prices", "Totals"), AppRun.texts(tabs))
        val table = AppRun.texts(activity.findViewById(R.id.table_layout))
        // Texts run row by row: a header of column letters, then each row led by its 1-based
        // number, e.g. "2", "Pen", "2", "10".
        assertEquals(listOf("A", "B", "C", "1", "Item", "Price", "Count", "2", "Pen", "2", "10", "3", "Book", "12", "3"), table)

        // The second tab switches to the Totals sheet.
        tabs.getChildAt(1).performClick()
        AppRun.settle(Duration.ofSeconds(2), activity)
        assertTrue(AppRun.texts(activity.findViewById(R.id.table_layout)).containsAll(listOf("Sum", "56")))
    }

    @Test
    fun aSheetWithAGapBlankCellsAndMoreThan26ColumnsShowsEveryCell() {
        val file = File(folder.root, "wide.xlsx")
        XSSFWorkbook().use { book ->
            val sheet = book.createSheet("Wide")
            // 28 header cells reach column index 27. Letters go Z for index 25, AA for 26 and AB
            // for 27, so the header must pass Z.
            sheet.createRow(0).apply { repeat(28) { createCell(it).setCellValue("c${it + 1}") } }
            // Row index 1 is never created, leaving a gap, and rows 2 and 3 each have one cell
            // with blanks before or after it.
            sheet.createRow(2).createCell(2).setCellValue("late")
            sheet.createRow(3).createCell(0).setCellValue("last")
            file.outputStream().use { book.write(it) }
        }
        read(file, "EXCEL")
        val table = AppRun.texts(activity.findViewById(R.id.table_layout))
        assertTrue(table.toString(), table.containsAll(listOf("Z", "AA", "AB", "c28", "late", "last")))
    }

    @Test
    fun textAndWorkbooksConvertToHtmlThatShowsTheirContent() {
        val samples = Samples(folder.root)
        val text = FileToHtmlHelper.convertDocument(samples.text("markup.txt", "<b>bold</b> & more"))
        // The text must be HTML-escaped, and each line ends in </br>.
        assertTrue(File(text).readText().contains("&lt;b&gt;bold&lt;/b&gt; &amp; more</br>"))
        val workbook = File(FileToHtmlHelper.convertDocument(samples.xlsx("book.xlsx"))).readText()
        // The workbook's HTML holds both sheets' names and cells.
        assertTrue(workbook, listOf("Prices", "Pen", "Totals", "Sum").all { it in workbook })
    }

    @Test
    fun anOldWorkbookOpensToo() {
        read(Samples(folder.root).xls("old.xls"), "EXCEL")
        assertTrue(AppRun.texts(activity.findViewById(R.id.table_layout)).containsAll(listOf("Item", "Price", "Count")))
    }

    @Test
    fun anImageOpensInTheImageViewer() {
        val photo = read(Samples(folder.root).jpg("photo.jpg"), "IMAGE")
        assertEquals(R.id.imageViewerFragment, AppRun.destination(activity))
        // The viewer is given the placed file's own path.
        assertEquals(photo.absolutePath, activity.findViewById<PhotoDraweeView>(R.id.photo_viewer).photoUri?.path)
    }

    @Test
    fun theDocumentScreenSharesMarksFavoriteTakesAScreenshotAndGoesBack() {
        val file = read(Samples(folder.root).text("notes.txt", "one", "two", "three"), "TXT")

        activity.findViewById<android.view.View>(R.id.layout_favorite).performClick()
        // After the click, the label reads the favorite string.
        assertEquals(activity.getString(R.string.favorite), readerText(R.id.text_add_to_fav))

        activity.findViewById<android.view.View>(R.id.layout_share).performClick()
        val sent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("content", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)

        activity.findViewById<android.view.View>(R.id.layout_make_screenshot).performClick()
        AppRun.settle()
        assertTrue(activity.findViewById<android.view.View>(R.id.screenShotPreview).isShown)
        AppRun.settle(Duration.ofSeconds(1), activity)
        // The screenshot is saved as a jpg under Pictures/FileReader on external storage; one
        // second after the preview, exactly one is expected.
        val shots = File(Environment.getExternalStorageDirectory(), "Pictures/FileReader").listFiles().orEmpty()
        assertEquals(1, shots.count { it.name.endsWith(".jpg") })

        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(Duration.ofSeconds(1), activity)
        assertEquals(R.id.fileListFragment, AppRun.destination(activity))

        AppRun.openList(activity, "fileType" to "FAVORITE")
        // The earlier favorite click must show the file in the FAVORITE list.
        assertTrue(AppRun.texts(activity.findViewById(R.id.files_recycler)).contains(file.name))
    }

    @Test
    fun deleteOnTheDocumentScreenAsksRemovesTheFileAndLeaves() {
        val file = read(Samples(folder.root).text("old.txt", "bye"), "TXT")
        activity.findViewById<android.view.View>(R.id.layout_delete).performClick()
        AppRun.settle()
        // Confirming in the dialog deletes the file and returns to the list.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.delete_button).performClick()
        AppRun.settle(Duration.ofSeconds(2), activity)
        assertFalse(file.exists())
        assertEquals(R.id.fileListFragment, AppRun.destination(activity))
    }
}
