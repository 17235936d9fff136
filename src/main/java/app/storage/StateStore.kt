package app.storage

import android.content.Context
import android.content.SharedPreferences

/** The private preferences file that keeps the session (tokens, user, account number). */
class StateStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("auth_state", Context.MODE_PRIVATE)
}
