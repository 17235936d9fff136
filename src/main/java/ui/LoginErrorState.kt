package ui

/** An error shown on the login screen: its kind, text, the code it concerns and whether a retry is offered. */
data class LoginErrorState(val kind: Int, val message: String?, val key: String, val retry: Boolean)
