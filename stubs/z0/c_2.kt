// Stand-in for the minifier's name of androidx.compose.ui.text.AnnotatedString.Builder (h = the text, e = pushLink, d = pop, f = toAnnotatedString).
// The code appends to h itself, so the link ranges are noted here and given to the real builder in f.
package z0

import androidx.compose.ui.text.AnnotatedString

class c_2 {
    @JvmField val h = StringBuilder()

    private val links = ArrayList<Triple<k_2, Int, IntArray>>()

    fun e(link: k_2): Int {
        links.add(Triple(link, h.length, intArrayOf(-1)))
        return links.size - 1
    }

    fun d(index: Int) {
        for (i in links.size - 1 downTo index) {
            val end = links[i].third
            if (end[0] < 0) end[0] = h.length
        }
    }

    fun f(): f_2 {
        val builder = AnnotatedString.Builder(h.toString())
        for ((link, start, end) in links) builder.addLink(link.u, start, if (end[0] < 0) h.length else end[0])
        return f_2(builder.toAnnotatedString())
    }
}
