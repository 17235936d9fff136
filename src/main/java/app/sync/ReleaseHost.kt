package app.sync

import android.content.SharedPreferences

/** The app config store built lazily by [LazyComponents] (kind 0); its preferences file is "app_config". */
class ReleaseHost(val prefs: SharedPreferences)
