/*
 * Draws one row of the app picker and reports toggle requests. The row keeps no selection state of
 * its own, so the caller must store the new value and pass it back as selected, or the check box
 * will not change.
 */
@file:JvmName("AppRow")

package app.vpn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autostart.AppInfo

/** One installed app in the split-tunnelling list: icon, label, package name and a check box; a click toggles it. */
@Composable
@JvmName("show")
fun AppRow(app: AppInfo, selected: Boolean, onToggle: (Boolean) -> Unit) {
    val colors = AppTheme.colors
    // The whole row is clickable and asks for the inverse of selected, so tapping the icon or
    // label works like tapping the check box.
    Row(
        Modifier.fillMaxWidth().clickable { onToggle(!selected) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The 36 dp box keeps its space even when the app has no icon, so labels line up across
        // rows.
        Box(Modifier.size(36.dp)) {
            app.icon?.let { Image(it.image, contentDescription = null, modifier = Modifier.size(36.dp)) }
        }
        // weight(1f) gives the text column the room left between icon and check box, and maxLines
        // = 1 keeps long labels and package names to one line.
        Column(Modifier.weight(1f)) {
            Text(app.label, style = AppTheme.typography.body, color = colors.text, maxLines = 1)
            Text(app.packageName, style = AppTheme.typography.caption, color = colors.textSecondary, maxLines = 1)
        }
        // The check box reports the value it would take, which is the same !selected that a click
        // on the row sends.
        Checkbox(
            checked = selected,
            onCheckedChange = { onToggle(it) },
            colors = CheckboxDefaults.colors(checkedColor = colors.accent, uncheckedColor = colors.textSecondary),
        )
    }
}
