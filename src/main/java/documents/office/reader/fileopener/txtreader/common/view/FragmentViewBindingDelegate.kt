/*
 * Property delegate that caches a fragment's ViewBinding. The binding is built on the first read
 * from requireView(). It is dropped when that view's lifecycle is destroyed, so a recreated view
 * gets a fresh binding.
 */
package documents.office.reader.fileopener.txtreader.common.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle owner adds its own onDestroy observer, so every view
                // instance clears the cache.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            // isAtLeast(INITIALIZED) fails only in the DESTROYED state.
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.INITIALIZED
                )
            ) error("Should not attempt to get bindings when Fragment views are destroyed.")
            viewBindingFactory(thisRef.requireView()).also { this.binding = it }
        }
    }
}
