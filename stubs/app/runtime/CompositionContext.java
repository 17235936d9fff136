// Stand-in for androidx.compose.runtime.CompositionLocalMap under an invented name (the composer's current locals, F.n0 implements it).
package app.runtime;

public interface CompositionContext extends androidx.compose.runtime.CompositionLocalMap {
}
