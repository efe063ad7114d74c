/*
 * A view model with no state or logic beyond its application reference.
 */
package documents.office.reader.fileopener.txtreader.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SplashViewModel(application: Application) : AndroidViewModel(application)
