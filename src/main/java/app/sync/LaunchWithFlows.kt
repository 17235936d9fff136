package app.sync

import app.ui.ScreenModel

/** Слушает события модели экрана; поток событий не завершается, поэтому и [run] не возвращается. */
internal class LaunchWithFlows(
    private val model: ScreenModel,
    private val enabled: Boolean,
    private val firstState: F.c0_2<Any?>,
    private val secondState: F.c0_2<Any?>,
    private val thirdState: F.c0_2<Any?>,
    private val fourthState: F.c0_2<Any?>,
    private val fifthState: F.c0_2<Any?>,
) {

    /**
     * Returns Nothing, so collect can only end by exception or cancellation and callers never
     * continue past it.
     */
    suspend fun run(): Nothing =
        model.events.collect(ScreenEventCollector(enabled, firstState, secondState, thirdState, fourthState, fifthState))
}
