// Stand-in for androidx.compose.runtime.CompositionLocal under an invented package: the type of the minifier's F.X0_2 locals (X0_2 implements it), consumed through F.p_2.
package app.runtime;

public interface CompositionLocal {
}
