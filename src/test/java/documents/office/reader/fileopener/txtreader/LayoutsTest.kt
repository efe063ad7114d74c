/*
 * Inflates the AlertInformation binding against the app's theme and checks that its name caption
 * and OK button carry the expected texts.
 */
package documents.office.reader.fileopener.txtreader

import android.app.Application
import android.view.LayoutInflater
import documents.office.reader.fileopener.txtreader.databinding.AlertInformationBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun aBindingInflatesItsLayoutFromTheResourcePackage() {
        val context = RuntimeEnvironment.getApplication()
        // The layout is inflated under AppTheme, set on the plain Application's context before
        // inflating.
        context.setTheme(R.style.AppTheme)
        val binding = AlertInformationBinding.inflate(LayoutInflater.from(context))
        assertEquals("Name", binding.nameCapture.text.toString())
        assertEquals("OK", binding.okButton.text.toString())
    }
}
