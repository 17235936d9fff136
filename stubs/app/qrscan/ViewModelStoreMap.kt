// Stand-in for the minifier's field of androidx.lifecycle.ViewModelStore (a = its map): a map view handing
// on to the store. The store clears a displaced model itself, so put returns null.
package app.qrscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

internal val ViewModelStore.a: MutableMap<String, ViewModel>
    get() = object : AbstractMutableMap<String, ViewModel>() {
        override val entries: MutableSet<MutableMap.MutableEntry<String, ViewModel>>
            get() = keys().mapNotNull { key -> get(key as String)?.let { java.util.AbstractMap.SimpleEntry(key, it) } }
                .toMutableSet()

        override fun get(key: String): ViewModel? = this@a.get(key)

        override fun put(key: String, value: ViewModel): ViewModel? {
            this@a.put(key, value)
            return null
        }
    }
