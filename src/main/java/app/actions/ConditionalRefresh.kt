/*
 * Calls v_2.i with the panel and 0, but only when a URL is given.
 */
package app.actions

import app.qrscan.v_2

suspend fun conditionalRefresh(url: String?, panel: v_2) {
    if (url != null) {
        v_2.i(panel, 0)
    }
}
