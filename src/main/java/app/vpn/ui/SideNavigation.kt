/*
 * Lays out a full-width row of clickable columns, one per tab in list order, each an icon with an
 * optional dot above a caption. Colours are read once per call from AppTheme.colors, and each
 * tab's tint is used for both its icon and its label. No selection state is kept here. The caller
 * passes the selected id and gets taps through onSelect, so the highlight moves only when the
 * caller passes a new selected value.
 */
@file:JvmName("SideNavigation")

package app.vpn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blink.NavTab

/**
 * The cabinet's bottom bar: one item per tab, the tab whose id is [selected] in the accent colour,
 * a dot on tabs with a badge. A tap hands the tab to [onSelect].
 */
@Composable
@JvmName("navigationBar")
fun navigationBar(tabs: List<NavTab>, selected: String?, onSelect: (NavTab) -> Unit, modifier: Modifier) {
    val colors = AppTheme.colors
    Row(modifier.fillMaxWidth().background(colors.surface).padding(vertical = 6.dp)) {
        for (tab in tabs) {
            // Checked in order, so selected wins: a tab that is both selected and highlighted gets
            // accent, not text.
            val tint = when {
                tab.id == selected -> colors.accent
                tab.highlighted -> colors.text
                else -> colors.textSecondary
            }
            // weight(1f) gives every tab an equal share of the row, so with four tabs each column
            // takes a quarter of the width.
            Column(
                Modifier.weight(1f).clickable { onSelect(tab) }.padding(vertical = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Box stacks the 8 dp dot over the 24 dp icon's top-end corner instead of
                // placing it beside the icon.
                Box {
                    Icon(tab.icon.v, contentDescription = tab.label, tint = tint, modifier = Modifier.size(24.dp))
                    if (tab.badge) {
                        Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(colors.error, CircleShape))
                    }
                }
                Text(tab.label, style = AppTheme.typography.caption, color = tint)
            }
        }
    }
}
