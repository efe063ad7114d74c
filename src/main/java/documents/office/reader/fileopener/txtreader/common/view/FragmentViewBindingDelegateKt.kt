/*
 * Extension factories for bindings. On fragments they return the lifecycle-aware delegate. On
 * activities they return an unsynchronized lazy value inflated from layoutInflater on first
 * access.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package documents.office.reader.fileopener.txtreader.common.view

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

fun <T : ViewBinding> AppCompatActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
