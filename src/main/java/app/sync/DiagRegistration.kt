package app.sync

import android.content.Context
import android.content.SharedPreferences

/** The diagnostics registration state; its preferences file is "diag_registration" ("registered" once done). */
class DiagRegistration(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("diag_registration", Context.MODE_PRIVATE)
}
