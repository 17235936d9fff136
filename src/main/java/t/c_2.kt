package t

import T2.y3_2

/** Attached requester nodes; [a] forwards a rect to each of them in order. */
class c_2 {
    val a = H.d_2(arrayOfNulls<d_2>(16))

    suspend fun a(rect: X.d_2) {
        val nodes = a
        val size = nodes.j
        // Return on an empty list; the do-while would otherwise read content[0].
        if (size <= 0) return
        val content = nodes.h
        var i = 0
        do {
            y3_2.b(content[i] as d_2, rect)
        } while (++i < size)
    }
}
