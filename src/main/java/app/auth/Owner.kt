package app.auth

import app.qrscan.AnimatedPanel

/** Holds the panel whose state a token fetch animates. */
class Owner(val panel: Panel) {
    class Panel(val state: AnimatedPanel)
}
