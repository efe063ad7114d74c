/*
 * Runs the convert screens end to end. Files are placed under Download on a Robolectric device,
 * and a later start reaches home. A home tile then opens the convert fragment, rows are ticked and
 * the convert button is pressed. Outputs are checked under Pictures/FileReader on external
 * storage, together with the ConvertDialogSuccess dialog or an error toast. As the tests show,
 * tile 10 leads to PDF-to-image conversion and tile 9 to image-to-PDF. Every helper lets time pass
 * afterwards, so background work and the screen catch up before the next step.
 */
package documents.office.reader.fileopener.txtreader.content

import android.os.Environment
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.Samples
import documents.office.reader.fileopener.txtreader.content.file_convert.ConvertDialogSuccess
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConvertTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Reassigned after recreate, because the controller then holds a new activity instance.
     */
    private lateinit var activity: FoundationActivity
    private lateinit var controller: ActivityController<FoundationActivity>

    @After
    fun end() = AppRun.end()

    /**
     * Both conversions write their results into this folder.
     */
    private val pictures get() = File(Environment.getExternalStorageDirectory(), "Pictures/FileReader")

    /** Starts with the files on the device and opens the convert screen from its home tile. */
    private fun openConvert(tile: Int, vararg files: File) {
        AppRun.device()
        AppRun.placeFiles(*files)
        AppRun.laterStart()
        controller = AppRun.launch()
        activity = controller.get()
        // The tile's view holder must already be laid out, or the !! fails the test.
        activity.findViewById<RecyclerView>(R.id.categories_rv).findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        AppRun.settle(Duration.ofSeconds(4), activity)
        assertEquals(R.id.fragmentFileConvert, AppRun.destination(activity))
    }

    private fun select(name: String) {
        // Conversion rows sit in nested lists with their own ids, so AppRun.row is given those ids
        // instead of its file-list defaults.
        AppRun.row(activity, name, R.id.rvFilesRecycler, R.id.rvConvertCandidate, R.id.tvFileName)
            .findViewById<android.view.View>(R.id.btnCheckerPicker).performClick()
        AppRun.settle(Duration.ofSeconds(1), activity)
    }

    private fun convert() {
        activity.findViewById<android.view.View>(R.id.btnStartConvert).performClick()
        AppRun.settle(Duration.ofSeconds(1), activity)
    }

    /**
     * True only while a success dialog is attached, so a dismissed dialog does not count.
     */
    private fun successShown() = activity.supportFragmentManager.fragments.any { it is ConvertDialogSuccess && it.isAdded }

    @Test
    fun twoPdfsBecomeOneJpegPerPageAndASecondConversionFinishesToo() {
        val samples = Samples(folder.root)
        // short.pdf has two pages and long.pdf has three.
        openConvert(10, samples.pdf("short.pdf", 2), samples.pdf("long.pdf", 3))
        select("short.pdf")
        select("long.pdf")
        convert()
        AppRun.waitFor(activity) { successShown() }
        assertTrue(successShown())
        // Each PDF gets a folder named after the file without its extension, holding one
        // name-PageN.jpg per page.
        assertEquals(listOf("short-Page1.jpg", "short-Page2.jpg"), File(pictures, "short").list()!!.sorted())
        assertEquals(3, File(pictures, "long").list()!!.count { it.endsWith(".jpg") })

        // The second round checks that a finished conversion does not block another. The first
        // dialog is dismissed and the short folder removed, so the count below sees only the new
        // pages.
        activity.supportFragmentManager.fragments.filterIsInstance<ConvertDialogSuccess>().forEach(DialogFragment::dismiss)
        AppRun.settle(Duration.ofSeconds(1), activity)
        File(pictures, "short").deleteRecursively()
        select("short.pdf")
        convert()
        AppRun.waitFor(activity) { successShown() }
        assertTrue(successShown())
        assertEquals(2, File(pictures, "short").list()!!.size)

        // After recreation, the success dialog is restored by the fragment manager, and its done
        // button leads back home.
        controller.recreate()
        activity = controller.get()
        AppRun.settle(Duration.ofSeconds(1), activity)
        val success = activity.supportFragmentManager.fragments.filterIsInstance<ConvertDialogSuccess>().first()
        success.requireView().findViewById<android.view.View>(R.id.btnDoneConvert).performClick()
        AppRun.settle(Duration.ofSeconds(1), activity)
        assertEquals(R.id.homeFragment, AppRun.destination(activity))
    }

    @Test
    fun aPdfThatCannotBeReadEndsInAnErrorAndNotInSuccess() {
        // The file has a .pdf name but plain text content, so it cannot be read as a PDF.
        openConvert(10, File(folder.root, "broken.pdf").apply { writeText("not a pdf") })
        select("broken.pdf")
        convert()
        // Failure shows the toast text error and no success dialog.
        AppRun.waitFor(activity) { ShadowToast.getTextOfLatestToast() == "error" }
        assertEquals("error", ShadowToast.getTextOfLatestToast())
        assertFalse(successShown())
    }

    @Test
    fun imagesBecomeOnePdfUnderTheNameGivenAndShortNamesAreRefused() {
        val samples = Samples(folder.root)
        openConvert(9, samples.jpg("a.jpg"), samples.jpg("b.jpg"), samples.jpg("c.jpg"))
        listOf("a.jpg", "b.jpg", "c.jpg").forEach { select(it) }
        convert()
        // Converting images first asks for a file name in a dialog.
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.et_field_file_name)

        // An empty name is refused with the no-empty message.
        dialog.findViewById<android.view.View>(R.id.btn_convert_success).performClick()
        assertEquals(activity.getString(R.string.alert_filename_no_empty), ShadowToast.getTextOfLatestToast())

        // trip has four characters, fewer than the six required, so it is refused and no PDF is
        // written.
        name.setText("trip")
        dialog.findViewById<android.view.View>(R.id.btn_convert_success).performClick()
        assertEquals("The name needs at least 6 characters", ShadowToast.getTextOfLatestToast())
        assertFalse(File(pictures, "trip.pdf").exists())

        // A longer name passes. The PDF takes that name with .pdf added and has one page per
        // selected image, three here.
        name.setText("holiday-2026")
        dialog.findViewById<android.view.View>(R.id.btn_convert_success).performClick()
        AppRun.waitFor(activity) { successShown() }
        PDDocument.load(File(pictures, "holiday-2026.pdf")).use { assertEquals(3, it.numberOfPages) }
    }
}
