package app.vpn.ui

import android.content.Context

import java.io.File

/** Последнее состояние туннеля, которое процесс VPN пишет в файл xray/state. */
object ProcessStatus {
    /**
     * Поля файла: state|since|server|error|unreachable|offline|logName. A missing or unreadable
     * file gives an empty list.
     */
    @JvmStatic
    fun read(context: Context): List<String> =
        runCatching { File(File(context.filesDir, "xray"), "state").readText().split('|') }
            .getOrDefault(emptyList())
}
