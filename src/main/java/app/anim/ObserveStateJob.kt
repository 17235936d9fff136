package app.anim

import kotlin.jvm.internal.Ref

/** Job который следит за взаимодействиями источника состояния. */
internal suspend fun ObserveStateJob(state: PressAnimationState) {
    // A new counter per call, so each collection starts counting from zero.
    val counter = Ref.IntRef()
    state.interactionSource.interactions.collect(PressTrackingCollector(counter, 3, state))
}
