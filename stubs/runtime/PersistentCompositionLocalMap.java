// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its simple name in an invented package (the composer's current locals, F.n0 implements it).
package runtime;

public interface PersistentCompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
