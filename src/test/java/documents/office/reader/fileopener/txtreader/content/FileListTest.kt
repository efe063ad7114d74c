/*
 * Drives the file list screen under Robolectric. Each test starts the app over five placed files
 * and opens a list, either by its fileType argument or through the home search. It then acts
 * through the filter dialog or a row's popup menu. The helpers read the list back as names in
 * shown order, and each action is followed by a settle so assertions see the state after the app's
 * work. Rename and delete are checked both on disk and in the list.
 */
package documents.office.reader.fileopener.txtreader.content

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import documents.office.reader.fileopener.txtreader.AppRun
import documents.office.reader.fileopener.txtreader.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FileListTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var activity: FoundationActivity
    private lateinit var files: Map<String, File>

    @Before
    fun start() {
        AppRun.device()
        // Each file's content is its own name, so a.pdf holds 5 bytes, which the info test relies
        // on.
        val placed = AppRun.placeFiles(
            *listOf("a.pdf", "b.pdf", "notes.txt", "report.docx", "photo.jpg").map { File(folder.root, it).apply { writeText(it) } }.toTypedArray()
        )
        // Spaces modification times one day apart in list order: a.pdf gets the base time and
        // b.pdf 86,400,000 ms later, so a date sort showing newest first puts b.pdf before a.pdf.
        placed.forEachIndexed { i, file -> file.setLastModified(1_700_000_000_000L + i * 86_400_000L) }
        files = placed.associateBy { it.name }
        AppRun.laterStart()
        activity = AppRun.launch().get()
    }

    @After
    fun end() = AppRun.end()

    private fun open(vararg args: Pair<String, String>) = AppRun.openList(activity, *args)

    /** The names of the files listed, in their order. */
    private fun listed(): List<String> {
        val groups = activity.findViewById<RecyclerView>(R.id.files_recycler)
        // Keeps only texts that end in an extension of a placed file and contain no bar. The
        // upper-case header "PDF (2)" and row texts with a bar drop out, while "a.pdf" or a
        // renamed "minutes.pdf" stay.
        return AppRun.texts(groups).filter { name -> files.keys.any { name.endsWith(it.substringAfterLast('.')) } && "|" !in name }
    }

    private fun header() = activity.findViewById<TextView>(R.id.files_type).text.toString()

    private fun row(name: String) {
        // Clicks the row's menu button, not the row itself, since a row click opens the file.
        AppRun.row(activity, name).findViewById<android.view.View>(R.id.popup_menu).performClick()
        AppRun.settle()
    }

    /**
     * Fails with a cast error if no dialog was shown or the newest is not an AlertDialog. Each
     * call reads whichever dialog is newest, so after a menu choice it returns the next dialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun choose(option: Int) {
        dialog().findViewById<TextView>(option).performClick()
        AppRun.settle(java.time.Duration.ofSeconds(1), activity)
    }

    @Test
    fun aCategoryListsItsFilesUnderItsHeaderAndSortsByNameOrDate() {
        open("fileType" to "PDF")
        assertEquals("PDF (2)", header())
        assertEquals(listOf("a.pdf", "b.pdf"), listed())

        activity.findViewById<android.view.View>(R.id.filter).performClick()
        // Setting the radio button checked, rather than clicking it, is what starts the sort; the
        // settle lets the list reload.
        dialog().findViewById<RadioButton>(R.id.sort_by_date).isChecked = true
        AppRun.settle(java.time.Duration.ofSeconds(1), activity)
        assertEquals(listOf("b.pdf", "a.pdf"), listed())

        activity.findViewById<android.view.View>(R.id.filter).performClick()
        dialog().findViewById<RadioButton>(R.id.sort_by_name).isChecked = true
        AppRun.settle(java.time.Duration.ofSeconds(1), activity)
        assertEquals(listOf("a.pdf", "b.pdf"), listed())
    }

    @Test
    fun aSearchFromHomeListsTheFilesWhoseNamesMatchAndASortReloadsTheLatestSearch() {
        // A dot-file whose name also contains "rep" is written beside report.docx; the search must
        // leave it out.
        File(files.getValue("report.docx").parentFile, ".report-draft.docx").writeText("hidden")
        val search = activity.findViewById<SearchView>(R.id.search_query)
        search.setQuery("rep", true)
        AppRun.settle(java.time.Duration.ofSeconds(2), activity)
        assertEquals(R.id.fileListFragment, activity.findNavController(R.id.main_container).currentDestination?.id)
        assertEquals(listOf("report.docx"), listed())

        // A second search followed by a sort must show notes.txt, not the earlier "rep" result, so
        // the sort reloads the latest query.
        activity.findViewById<SearchView>(R.id.search_query).setQuery("notes", true)
        AppRun.settle(java.time.Duration.ofSeconds(1), activity)
        activity.findViewById<android.view.View>(R.id.filter).performClick()
        dialog().findViewById<RadioButton>(R.id.sort_by_date).isChecked = true
        AppRun.settle(java.time.Duration.ofSeconds(1), activity)
        assertEquals(listOf("notes.txt"), listed())
    }

    @Test
    fun anEmptyCategoryShowsTheNotFoundView() {
        open("fileType" to "EXCEL")
        assertTrue(activity.findViewById<android.view.View>(R.id.not_found_view).isShown)
        assertFalse(activity.findViewById<android.view.View>(R.id.home_center_view).isShown)
    }

    @Test
    fun infoShowsTheNameDateSizeAndPath() {
        open("fileType" to "PDF")
        row("a.pdf")
        choose(R.id.fo_info)
        val info = dialog()
        assertEquals("a.pdf", info.findViewById<TextView>(R.id.name_value).text.toString())
        assertEquals(files.getValue("a.pdf").absolutePath, info.findViewById<TextView>(R.id.path_value).text.toString())
        // 5 is the byte count of the text "a.pdf" written into the file; only the start is
        // checked, leaving any unit text after it unasserted.
        assertTrue(info.findViewById<TextView>(R.id.size_value).text.toString().startsWith("5"))
        assertTrue(info.findViewById<TextView>(R.id.date_value).text.isNotBlank())
    }

    @Test
    fun renameKeepsTheNewNameOnDiskAndInTheList() {
        open("fileType" to "PDF")
        row("a.pdf")
        choose(R.id.fo_rename)
        // The new name is typed without extension; the file keeps .pdf and becomes minutes.pdf.
        dialog().findViewById<TextView>(R.id.file_name).text = "minutes"
        choose(R.id.rename_button)
        assertTrue(File(files.getValue("a.pdf").parentFile, "minutes.pdf").exists())
        assertFalse(files.getValue("a.pdf").exists())
        assertEquals(listOf("b.pdf", "minutes.pdf"), listed().sorted())
    }

    @Test
    fun renamingOneOfTwoFilesOfTheSameNameLeavesTheOtherAsItWas() {
        // A second a.pdf, in a Documents folder next to the placed files' folder, written before
        // the list opens so both show under PDF.
        val other = File(files.getValue("a.pdf").parentFile.parentFile, "Documents/a.pdf").apply { parentFile.mkdirs(); writeText("other") }
        open("fileType" to "PDF")
        assertEquals(listOf("a.pdf", "a.pdf", "b.pdf"), listed().sorted())
        row("a.pdf")
        choose(R.id.fo_rename)
        dialog().findViewById<TextView>(R.id.file_name).text = "minutes"
        choose(R.id.rename_button)
        // Exactly one of the two a.pdf files is gone, so the rename moved only the chosen row's
        // file.
        assertEquals(1, listOf(files.getValue("a.pdf"), other).count { it.exists() })
        assertEquals(listOf("a.pdf", "b.pdf", "minutes.pdf"), listed().sorted())
    }

    @Test
    fun aRenameThatFailsLeavesTheListAsItWas() {
        open("fileType" to "PDF")
        // Deleting after the list is open leaves a row for a file the rename cannot find.
        files.getValue("a.pdf").delete()
        row("a.pdf")
        choose(R.id.fo_rename)
        dialog().findViewById<TextView>(R.id.file_name).text = "minutes"
        choose(R.id.rename_button)
        assertFalse(File(files.getValue("a.pdf").parentFile, "minutes.pdf").exists())
        assertEquals(listOf("a.pdf", "b.pdf"), listed())
    }

    @Test
    fun deleteRemovesTheFileFromDiskAndFromTheList() {
        open("fileType" to "PDF")
        row("b.pdf")
        choose(R.id.fo_delete)
        choose(R.id.delete_button)
        AppRun.settle(java.time.Duration.ofSeconds(2), activity)
        assertFalse(files.getValue("b.pdf").exists())
        assertEquals(listOf("a.pdf"), listed())
    }

    @Test
    fun shareSendsTheFileThroughTheFileProvider() {
        open("fileType" to "PDF")
        row("a.pdf")
        choose(R.id.fo_share)
        // Taken from the application's shadow, where the share is recorded as the next started
        // activity.
        val sent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("${activity.packageName}.provider", uri.authority)
        // The path carries the file's folder and name, here Download/a.pdf.
        assertTrue(uri.path!!.endsWith("/Download/a.pdf"))
    }

    @Test
    fun aFavoriteIsListedUnderFavoriteAfterASortChangeAndRemovingItTakesItOut() {
        open("fileType" to "TXT")
        row("notes.txt")
        choose(R.id.fo_favorite)

        open("fileType" to "FAVORITE")
        assertEquals(listOf("notes.txt"), listed())
        activity.findViewById<android.view.View>(R.id.filter).performClick()
        // A sort in the FAVORITE list must still list only the favorites.
        dialog().findViewById<RadioButton>(R.id.sort_by_date).isChecked = true
        AppRun.settle(java.time.Duration.ofSeconds(2), activity)
        assertEquals(listOf("notes.txt"), listed())

        open("fileType" to "TXT")
        row("notes.txt")
        // Once the file is marked, the same menu item reads the remove text, and choosing it again
        // unmarks the file.
        assertEquals(activity.getString(R.string.remove_fav), dialog().findViewById<TextView>(R.id.fo_favorite).text.toString())
        choose(R.id.fo_favorite)
        open("fileType" to "FAVORITE")
        assertEquals(emptyList<String>(), listed())
    }
}
