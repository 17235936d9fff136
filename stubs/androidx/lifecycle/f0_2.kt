// Stand-in for the minifier's name of androidx.lifecycle.ViewModelStore: is it.
package androidx.lifecycle

typealias f0_2 = ViewModelStore
