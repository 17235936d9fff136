// Stand-in for the minifier's name of an androidx.compose.animation.core transition animation (only the type is used, as a key).
package l;

public class f0_2 {
}
