// Stand-in for the minifier's name of the scroll modifier (Modifier.scroll(state, reverseScrolling, flingBehavior, isScrollable, isVertical), made as its element): hands on to verticalScroll / horizontalScroll.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

class e_2(state: ScrollState, reverseScrolling: Boolean, flingBehavior: FlingBehavior?, isScrollable: Boolean, isVertical: Boolean) :
    R.o_2(
        if (isVertical) Modifier.verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        else Modifier.horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
    )
