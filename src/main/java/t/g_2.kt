/*
 * When m.t and m.h.t are set, gets an a_2 from q0.g_2.j or a new j_2 and calls its m with
 * q0.g_2.u(m) and n.
 */
package t

import R.n_2

class g_2(val m: i_2, val n: e5.j_2) {
    suspend operator fun invoke() {
        val node: n_2 = m
        if (node.t) {
            val responder: a_2? = if (!node.h.t) {
                null
            } else {
                q0.g_2.j(node, i_2.w) as a_2? ?: j_2(node)
            }
            if (responder != null) {
                val coordinates = q0.g_2.u(node)
                responder.m(coordinates, n)
            }
        }
    }
}
