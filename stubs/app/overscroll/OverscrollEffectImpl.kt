// Stand-in for foundation's platform overscroll effect (Android's edge effect, made from a context and a config) under an invented name: the effect the config (the real OverscrollFactory) creates.
package app.overscroll

import android.content.Context
import androidx.compose.foundation.OverscrollFactory

class OverscrollEffectImpl(@Suppress("UNUSED_PARAMETER") context: Context, config: OverscrollFactory) :
    OverscrollEffect, androidx.compose.foundation.OverscrollEffect by config.createOverscrollEffect()
