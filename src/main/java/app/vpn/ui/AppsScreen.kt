@file:JvmName("AppsScreens")

package app.vpn.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.autostart.AppInfo
import app.autostart.AppListContent
import app.autostart.InstalledAppsLoader
import app.blink.CrazyColors
import app.blink.VpnTheme
import app.payment.runJob
import app.vpn.DefaultBypassApps
import app.vpn.VpnSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "Приложения и VPN" page of the settings: every launchable app with a switch. With all apps
 * through the VPN the selected ones go direct (the banks and Gosuslugi found on the phone can be
 * picked as a group); with all apps direct only the selected ones use the VPN. Edits collect in a
 * draft and reach [onChange], as a settings rewrite, when the page is left (its back link or the
 * system back), then [onBack] runs. [showSearch] adds the search field above the list.
 */
@Composable
fun AppsScreen(settings: VpnSettings, onChange: w4.c_2, onBack: w4.a_2, showSearch: Boolean = true) {
    val colors = VpnTheme.lightProvider.local.current as CrazyColors
    val context = LocalContext.current
    var draft by remember { mutableStateOf(settings) }
    val query = remember { F.c0_2.of(mutableStateOf("")) }
    val apps by produceState<List<AppInfo>?>(null, context) {
        @Suppress("UNCHECKED_CAST")
        value = withContext(Dispatchers.IO) { runJob(InstalledAppsLoader(context, null)) as List<AppInfo> }
    }
    val leave = {
        val edited = draft
        if (edited != settings) {
            // Only the mode and the two app sets come from the page; the rest stays as it is then.
            onChange.l(w4.c_2 { current ->
                VpnSettings.copy(current as VpnSettings, false, false, edited.excludedApps, edited.onlySelected, edited.includedApps, 3)
            })
        }
        onBack.b()
    }
    BackHandler { leave() }
    // The rows, chips and group switch hand over a rewrite of the settings (VpnSettings -> VpnSettings).
    val onEdit = remember {
        w4.c_2 { rewrite ->
            @Suppress("UNCHECKED_CAST")
            draft = (rewrite as (Any?) -> Any?)(draft) as VpnSettings
            Unit
        }
    }
    val selected: Set<String> = (if (draft.onlySelected) draft.includedApps else draft.excludedApps) ?: emptySet()
    val needle = (query.value as String).trim()
    val shown = apps?.let { list ->
        ArrayList(list.filter { needle.isEmpty() || it.label.contains(needle, ignoreCase = true) }.sortedBy { it.label.lowercase() })
    }
    val presets = apps.orEmpty().map { it.packageName }.filter { it in DefaultBypassApps.packages }
    val content = AppListContent(
        draft.onlySelected, presets, showSearch, shown, colors, w4.a_2 { leave(); Unit }, onEdit, selected, query, selected,
    )
    Box(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
        LazyColumn(
            Modifier.widthIn(max = 420.dp).align(Alignment.TopCenter).fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 128.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            content.l(r.g_2(this))
        }
    }
}
