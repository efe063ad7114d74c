/*
 * Declares the Koin module that builds the app's shared objects: the mail sender gets the
 * application context, and each file-list model gets one dependency Koin resolves by type.
 */
package documents.office.reader.fileopener.txtreader.di

import documents.office.reader.fileopener.txtreader.common.utils.GMailSender
import documents.office.reader.fileopener.txtreader.content.file_list.FileListViewModel
import documents.office.reader.fileopener.txtreader.content.file_list.ViewModelFileConvert
import documents.office.reader.fileopener.txtreader.content.premium.PremiumViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    single { GMailSender(androidApplication()) }
    // Declared as single, so the container keeps one instance rather than one per screen.
    single { FileListViewModel(get()) }
    single { ViewModelFileConvert(get()) }
    viewModel {
        PremiumViewModel()
    }
}
