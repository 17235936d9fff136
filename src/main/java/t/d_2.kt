/*
 * Node holding an optional c_2 in u; on w0 it passes itself to u.a's n and then b, on x0 only to
 * n.
 */
package t

import R.n_2

class d_2 : n_2() {
    var u: c_2? = null

    override fun t0(): Boolean = false

    // Registers this node in the requester while attached.
    override fun w0() {
        val u = this.u
        if (u != null) {
            u.a.n(this)
        }
        if (u != null) {
            u.a.b(this)
        }
        this.u = u
    }

    override fun x0() {
        val u = this.u
        if (u != null) {
            u.a.n(this)
        }
    }
}
