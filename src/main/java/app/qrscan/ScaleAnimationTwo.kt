/*
 * Same steps as scaleAnimationOne: scale, zero and a spec built from 400f, 0.5f, 1.
 */
package app.qrscan

import l.U_2

internal suspend fun AnimatedPanel.scaleAnimationTwo() {
    val spec: U_2 = l.e_2.k(400.0f, 0.5f, 1)
    l.e_2.d(scale, 0.0f, spec)
}
