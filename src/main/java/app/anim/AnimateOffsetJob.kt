package app.anim

/** Job который анимирует значение к target. */
internal suspend fun AnimateOffsetJob(state: PressAnimationState, value: Float) {
    val anim = state.offsetAnim
    // Nothing runs when offsetAnim is null. The spec differs between pressed and released.
    if (anim != null) anim.animateTo(value, if (state.isPressed) androidx.compose.material3.a_2.f else androidx.compose.material3.a_2.g)
}
