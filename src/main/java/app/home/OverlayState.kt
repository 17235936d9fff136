package app.home

/** What the scanner overlay hands back: the [Text] it read or why it [Failed]. */
interface OverlayState
