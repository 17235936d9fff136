/*
 * Shows the device management screen, where the user sees the devices on their subscription, adds
 * a new one by QR scan or a six-digit code, and acts on single devices through modal dialogs.
 * DevicesScreen owns all screen state as remembered MutableState objects and passes them into the
 * top-level helpers loadDevices, submitPairingCode and checkDeviceLimit, which write to that state
 * directly. Each repository action runs in the screen's coroutine scope, sets the shared busy
 * flag, and on success reloads the whole list. On failure it replaces the open dialog with a
 * message. The value of dialog works as a small state machine: each branch at the bottom of
 * DevicesScreen renders one DevicesDialog variant, and its buttons move it to another variant or
 * back to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vpn.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.devices.DeviceInfo
import app.devices.DeviceListState
import app.devices.DevicesApi
import app.devices.DevicesDialog
import app.devices.PendingDevice
import app.log.Log2 as AppLog
import app.sync.HomeRepository
import app.blink.ButtonStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

/**
 * Entry composable for the screen. startAdding and pairingCode only affect the first composition,
 * because they are read inside a LaunchedEffect keyed on Unit. The screen switches between three
 * views: the list, add mode and the other-device view. otherDevice takes priority over addMode
 * wherever both are checked.
 */
@Composable
fun DevicesScreen(
    repository: HomeRepository,
    onOpenLink: (String) -> Unit,
    onBack: () -> Unit,
    startAdding: Boolean,
    pairingCode: String?,
) {
    val colors = AppTheme.colors
    val scope = rememberCoroutineScope()
    // Starts as null and stays null until a fetch succeeds. A failed fetch also resets it to null,
    // so null together with loadError decides whether the list, an error or a spinner is shown.
    val devices = remember { mutableStateOf<DeviceListState?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    // Shared by every repository action and by pairing-code checks. While it is true,
    // submitPairingCode ignores new codes and the QR button shows its checking label.
    val busy = remember { mutableStateOf(false) }
    // Holds the dialog currently shown, or null for none. Setting a new variant replaces the old
    // one, so only one dialog can be open at a time.
    val dialog = remember { mutableStateOf<DevicesDialog?>(null) }
    val addMode = remember { mutableStateOf(false) }
    // Only reachable from add mode through QrPairingSection's onOtherDevice. Back clears it first,
    // which returns the user to add mode rather than to the list.
    val otherDevice = remember { mutableStateOf(false) }

    // Steps back through the nested views before leaving the screen
    BackHandler {
        // Uses the same order as the on-screen back chip below: close the other-device view, then
        // leave add mode, then leave the screen. Both places must change together.
        when {
            otherDevice.value -> otherDevice.value = false
            addMode.value -> addMode.value = false
            else -> onBack()
        }
    }

    // Runs once per entry into composition. The list is loaded first so that checkDeviceLimit sees
    // real data. If the load fails, devices is null and checkDeviceLimit does nothing, so
    // startAdding is silently ignored.
    LaunchedEffect(Unit) {
        loadDevices(repository, loadError, devices)
        if (startAdding) checkDeviceLimit(devices, dialog, addMode)
        // A code passed in from outside opens add mode and is checked right away. Its errors
        // appear as a Message dialog, because in this case no input field owns the error text.
        if (pairingCode != null) {
            addMode.value = true
            submitPairingCode(scope, busy, repository, dialog, loadError, devices, pairingCode) {
                dialog.value = DevicesDialog.Message(it)
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
        Column(
            modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = 420.dp)
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 128.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Mirrors the BackHandler order above, so the on-screen chip and the system back
            // gesture always land on the same view.
            ChipButton(
                "←  Назад",
                contentColor = colors.text.copy(alpha = 0.8f),
                onClick = {
                    when {
                        otherDevice.value -> otherDevice.value = false
                        addMode.value -> addMode.value = false
                        else -> onBack()
                    }
                },
            )
            Text(
                when {
                    otherDevice.value -> "Другое устройство"
                    addMode.value -> "Добавить устройство"
                    else -> "Устройства"
                },
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = colors.text,
                style = AppTheme.typography.title,
            )

            // otherDevice is checked before addMode, so the subscription-link view wins even while
            // addMode is still true underneath it.
            if (otherDevice.value) {
                SubscriptionLinkScreen(repository)
            } else if (addMode.value) {
                QrPairingSection(
                    checking = busy.value,
                    scope = scope,
                    onSubmitCode = { code, onError ->
                        submitPairingCode(scope, busy, repository, dialog, loadError, devices, code, onError)
                    },
                    onOtherDevice = { otherDevice.value = true },
                )
            } else {
                val d = devices.value
                val error = loadError.value
                // Three list states: an error without data shows a retry button, data shows the
                // list, and neither shows a spinner. A retry clears loadError before fetching, so
                // the view falls to the spinner branch while the retry runs.
                if (d == null && error != null) {
                    Text(
                        error,
                        color = colors.textSecondary,
                        style = AppTheme.typography.body,
                    )
                    AppButton(
                        "Повторить",
                        ButtonStyle.Secondary,
                        onClick = { scope.launch { loadDevices(repository, loadError, devices) } },
                    )
                } else if (d != null) {
                    // Counts only confirmed items. Pending requests are listed below but do not
                    // count toward the limit here, and checkDeviceLimit uses the same items count.
                    UsageIndicator(d.items.size, d.limit)
                    d.items.forEach { device ->
                        DeviceRow(
                            device,
                            onClick = { dialog.value = DevicesDialog.Actions(device) },
                            onMerge = { dialog.value = DevicesDialog.Merge(device) },
                            onRevoke = { _ -> dialog.value = DevicesDialog.Revoke(device) },
                        )
                    }
                    // Tapping a pending request skips the code check and opens the Approve dialog
                    // directly with the request's own code.
                    d.pending.forEach { request ->
                        PendingDeviceRow(
                            request,
                            onClick = { dialog.value = DevicesDialog.Approve(request.name, request.code) },
                        )
                    }
                    // The empty-state text appears only when there are no devices and no pending
                    // requests at all.
                    if (d.items.isEmpty() && d.pending.isEmpty()) {
                        Text(
                            "Пока ни одного устройства не подключено.",
                            color = colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                    // Trial accounts get a subscribe button instead of Add device. The extra-seat
                    // button below is also hidden for them, so a trial user has no path into add
                    // mode from this list.
                    if (d.isTrial) {
                        Text(
                            "На пробном периоде — одно устройство, этот телефон. Подключить ещё можно после оформления подписки.",
                            modifier = Modifier.padding(top = 8.dp),
                            color = colors.text.copy(alpha = 0.75f),
                            style = AppTheme.typography.body,
                        )
                        AppButton(
                            "Оформить подписку",
                            ButtonStyle.Primary,
                            onClick = { onOpenLink("subscription") },
                        )
                    } else {
                        // Does not enter add mode directly. checkDeviceLimit first compares the
                        // item count with the limit and may open the LimitReached dialog instead.
                        AppButton(
                            "Добавить устройство",
                            ButtonStyle.Primary,
                            onClick = { checkDeviceLimit(devices, dialog, addMode) },
                            modifier = Modifier.padding(top = 8.dp),
                        )
                    }
                    if (d.canBuyMore && !d.isTrial) {
                        AppButton(
                            "Докупить место",
                            ButtonStyle.Secondary,
                            onClick = { onOpenLink("extra-device") },
                        )
                    }
                } else {
                    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        LoadingSpinner(size = 24.dp)
                    }
                }
            }
        }
    }

    // Runs after the screen content, so whichever dialog is set is drawn on top of the list. Each
    // confirm handler clears dialog before launching its coroutine, so a failure can then put up
    // its own Message dialog.
    when (val state = dialog.value) {
        null -> {}
        is DevicesDialog.Actions -> {
            val device = state.device
            // The dismiss button's meaning depends on the device. For the current device it only
            // closes the dialog. For a device with a session id it leads to Revoke, and otherwise
            // to Disconnect. The neutral Close button appears only in the last two cases.
            AppDialog(
                text = device.details,
                onDismiss = { dialog.value = null },
                title = device.label,
                confirmText = "Переименовать",
                onConfirm = { dialog.value = DevicesDialog.Rename(device) },
                dismissText =
                    if (device.isCurrent) {
                        "Закрыть"
                    } else if (device.sessionId != null) {
                        "Отозвать вход"
                    } else {
                        "Отключить"
                    },
                onDismissAction = {
                    dialog.value =
                        when {
                            device.isCurrent -> null
                            device.sessionId != null -> DevicesDialog.Revoke(device)
                            else -> DevicesDialog.Disconnect(device)
                        }
                },
                neutralText = if (device.isCurrent) null else "Закрыть",
            )
        }
        is DevicesDialog.Rename -> {
            // Keyed on state, so opening Rename for another device builds a fresh field. The
            // initial selection spans the whole name, so typing replaces it. For example, "Pixel"
            // starts with TextRange(0, 5).
            val renameText =
                remember(state) {
                    val name = state.device.label
                    mutableStateOf(TextFieldValue(name, TextRange(0, name.length)))
                }
            AppDialog(
                text = "Видно только вам — чтобы отличать устройства.",
                onDismiss = { dialog.value = null },
                title = "Название устройства",
                confirmText = "Сохранить",
                onConfirm = {
                    val name = renameText.value.text.trim()
                    dialog.value = null
                    busy.value = true
                    scope.launch {
                        // The name is trimmed but not checked further, so an empty string is
                        // passed to renameDevice as is. The list is reloaded only after the rename
                        // succeeds.
                        try {
                            repository.renameDevice(state.device, name)
                            loadDevices(repository, loadError, devices)
                        } catch (e: Exception) {
                            dialog.value = DevicesDialog.Message(e.message ?: "Не удалось сохранить название")
                        } finally {
                            busy.value = false
                        }
                    }
                },
                dismissText = "Отмена",
                content = {
                    OutlinedTextField(
                        value = renameText.value,
                        onValueChange = { renameText.value = it },
                        singleLine = true,
                    )
                },
            )
        }
        is DevicesDialog.Disconnect -> {
            AppDialog(
                text = "VPN на нём перестанет работать, место освободится. Подключить снова можно в любой момент.",
                onDismiss = { dialog.value = null },
                title = "Отключить «" + state.device.label + "»?",
                confirmText = "Отключить",
                onConfirm = {
                    dialog.value = null
                    busy.value = true
                    scope.launch {
                        try {
                            // Disconnect and reload follow the same pattern as Rename: busy stays
                            // true until both finish or one throws, and the finally block always
                            // clears it.
                            repository.disconnectDevice(state.device)
                            loadDevices(repository, loadError, devices)
                        } catch (e: Exception) {
                            dialog.value = DevicesDialog.Message(e.message ?: "Не удалось отключить устройство")
                        } finally {
                            busy.value = false
                        }
                    }
                },
                dismissText = "Отмена",
            )
        }
        is DevicesDialog.Merge -> {
            val device = state.device
            AppDialog(
                text =
                    "«" + device.label +
                        "» — та же модель, что и этот телефон. Если это " + deviceLabel(device) +
                        " здесь, приложение займёт его место, и второе место освободится. Если это другой телефон (например, у родственника) — нажмите «Нет».",
                onDismiss = { dialog.value = null },
                title = "Это " + deviceLabel(device) + " на этом телефоне?",
                confirmText = "Да, объединить",
                onConfirm = {
                    dialog.value = null
                    busy.value = true
                    scope.launch {
                        try {
                            // Called only after the user confirms that the similar-looking entry
                            // is this app on this phone. The reload then shows the merged result.
                            repository.mergeWithThisDevice(device)
                            loadDevices(repository, loadError, devices)
                        } catch (e: Exception) {
                            dialog.value = DevicesDialog.Message(e.message ?: "Не удалось объединить устройства")
                        } finally {
                            busy.value = false
                        }
                    }
                },
                dismissText = "Нет, это другое устройство",
            )
        }
        is DevicesDialog.Approve -> {
            AppDialog(
                text = state.name + " получит VPN по вашей подписке.",
                onDismiss = { dialog.value = null },
                title = "Впустить устройство?",
                confirmText = "Впустить",
                onConfirm = {
                    dialog.value = null
                    busy.value = true
                    scope.launch {
                        try {
                            // approvePairing receives the code stored in the dialog state, which
                            // comes either from a checked pairing code or from a pending-request
                            // row. Add mode is left only when the approval succeeds, so a failure
                            // keeps the user on the pairing view.
                            repository.approvePairing(state.code)
                            addMode.value = false
                            loadDevices(repository, loadError, devices)
                        } catch (e: Exception) {
                            dialog.value = DevicesDialog.Message(e.message ?: "Не удалось впустить устройство")
                        } finally {
                            busy.value = false
                        }
                    }
                },
                dismissText = "Отмена",
            )
        }
        is DevicesDialog.Revoke -> {
            AppDialog(
                text = "VPN на том телефоне отключится, а приложение выйдет из аккаунта. Его место в подписке освободится.",
                onDismiss = { dialog.value = null },
                title = "Отозвать вход на «" + state.device.label + "»?",
                confirmText = "Отозвать",
                onConfirm = {
                    dialog.value = null
                    busy.value = true
                    scope.launch {
                        try {
                            // Revoke can be reached from the row chip, from the Actions dialog, or
                            // from both in sequence. In every case the device comes from the
                            // dialog state.
                            repository.revokeLogin(state.device)
                            loadDevices(repository, loadError, devices)
                        } catch (e: Exception) {
                            dialog.value = DevicesDialog.Message(e.message ?: "Не удалось отозвать вход")
                        } finally {
                            busy.value = false
                        }
                    }
                },
                dismissText = "Отмена",
            )
        }
        is DevicesDialog.Message -> {
            // A plain message dialog with no title or actions. It reports failures from every
            // action and, at startup, from an external pairing code.
            AppDialog(
                text = state.text,
                onDismiss = { dialog.value = null },
            )
        }
        // Set by checkDeviceLimit. Confirming closes the dialog and hands the tariffs key to the
        // caller's link handler.
        DevicesDialog.LimitReached -> {
            AppDialog(
                text = "Новое устройство не подключится, пока не освободится место. Отключите одно из устройств в списке или смените тариф на тариф с бо\u0301льшим числом устройств.",
                onDismiss = { dialog.value = null },
                title = "Все места заняты",
                confirmText = "Сменить тариф",
                onConfirm = {
                    dialog.value = null
                    onOpenLink("tariffs")
                },
                dismissText = "Понятно",
            )
        }
    }
}

/**
 * Shows how many devices are used out of the limit. A limit of zero or less is treated as
 * unlimited, and only the count is shown.
 */
@Composable
fun UsageIndicator(used: Int, limit: Int) {
    val colors = AppTheme.colors
    Column(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            if (limit > 0) "Использовано " + used + " из " + limit else "Устройств: " + used,
            color = colors.text,
            style = AppTheme.typography.label,
        )
        // Segments are drawn only for small limits
        if (limit in 1..20) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Draws one equal-width bar per seat and fills the first used bars with the accent
                // colour. For used 2 and limit 3, two bars are filled and one is faint. If used
                // exceeds the limit, all bars are filled.
                for (index in 0 until limit) {
                    Box(
                        modifier =
                            Modifier.weight(1f).height(6.dp).clip(RoundedCornerShape(99.dp))
                                .background(if (index < used) colors.accent else colors.text.copy(alpha = 0.1f)),
                    )
                }
            }
        }
    }
}

/**
 * A divider with centred text between the scan button and the manual code field. The two weighted
 * lines share the leftover width equally.
 */
@Composable
fun ManualCodeHint() {
    val colors = AppTheme.colors
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f).height(1.dp).background(colors.text.copy(alpha = 0.1f)))
        Text(
            "или введите 6 цифр",
            color = colors.textSecondary,
            style = AppTheme.typography.caption,
        )
        Box(modifier = Modifier.weight(1f).height(1.dp).background(colors.text.copy(alpha = 0.1f)))
    }
}

/**
 * One card per confirmed device. The whole card opens the Actions dialog, while the revoke and
 * merge chips call their own callbacks. onRevoke receives the session id, which is known to be
 * non-null there.
 */
@Composable
fun DeviceRow(device: DeviceInfo, onClick: () -> Unit, onMerge: () -> Unit, onRevoke: (Int) -> Unit) {
    val colors = AppTheme.colors
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(colors.surface)
                .clickable(role = Role.Button, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier =
                    Modifier.size(40.dp).clip(RoundedCornerShape(12.dp))
                        .background(colors.text.copy(alpha = 0.06f)),
                contentAlignment = Alignment.Center,
            ) {
                val os = device.deviceOs
                // Matches on the OS string without regard to case, and the order of checks decides
                // the result. Phone names are tested first, so "Android TV" gets the phone glyph,
                // not the TV one. Windows, mac and linux strings get the computer glyph, and any
                // other string gets a fourth glyph.
                Text(
                    if (os.contains("android", true) || os.contains("ios", true) || os.contains("iphone", true)) {
                        "\uD83D\uDCF1"
                    } else if (os.contains("tv", true)) {
                        "\uD83D\uDCFA"
                    } else if (!os.contains("windows", true) && !os.contains("mac", true) && !os.contains("linux", true)) {
                        "\uD83D\uDD0C"
                    } else {
                        "\uD83D\uDCBB"
                    },
                    fontSize = 20.sp,
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    device.label,
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body,
                )
                // The details line is hidden when it is empty or whitespace, so the card keeps one
                // line of text for such devices.
                if (!device.details.isBlank()) {
                    Text(
                        device.details,
                        color = colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.caption,
                    )
                }
            }
            // The current-device chip has no onClick, so tapping it does nothing of its own.
            if (device.isCurrent) {
                ChipButton(
                    "Это устройство",
                    containerColor = colors.accent.copy(alpha = 0.18f),
                    contentColor = colors.onAccent,
                )
            }
            // The revoke chip appears only for devices that have a session id, the same condition
            // the Actions dialog uses to offer revoking.
            device.sessionId?.let { id ->
                ChipButton(
                    "Отозвать",
                    contentColor = colors.text.copy(alpha = 0.8f),
                    onClick = { onRevoke(id) },
                )
            }
        }
        // The merge suggestion row is shown only for devices flagged as looking like this phone.
        // Its button opens the Merge dialog through onMerge.
        if (device.looksLikeThisPhone) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Похоже, это " + deviceLabel(device) + " на этом телефоне",
                    modifier = Modifier.weight(1f),
                    color = colors.onAccent,
                    style = AppTheme.typography.caption,
                )
                ChipButton(
                    "Объединить",
                    containerColor = colors.accent,
                    contentColor = colors.text,
                    onClick = onMerge,
                )
            }
        }
    }
}

/**
 * A pending pairing request with its name and an approve chip. FlowRow moves the chip onto a
 * second line when a long name leaves no room beside it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PendingDeviceRow(request: PendingDevice, onClick: () -> Unit) {
    val colors = AppTheme.colors
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(colors.surface)
                .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(request.name, color = colors.text, style = AppTheme.typography.body)
        ChipButton(
            "Впустить",
            containerColor = colors.accent,
            contentColor = colors.text,
            onClick = onClick,
        )
    }
}

/**
 * A numbered instruction line. The number sits in a fixed 24 dp circle, and the text takes the
 * remaining width and wraps.
 */
@Composable
fun StepRow(number: Int, text: String) {
    val colors = AppTheme.colors
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Box(
            modifier =
                Modifier.size(24.dp).clip(RoundedCornerShape(99.dp))
                    .background(colors.accent.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            Text(number.toString(), color = colors.onAccent, style = AppTheme.typography.caption)
        }
        Text(
            text,
            modifier = Modifier.weight(1f).padding(top = 1.dp),
            color = colors.text.copy(alpha = 0.85f),
            style = AppTheme.typography.body,
        )
    }
}

/**
 * A single-line code field that opens the numeric password keyboard. It filters nothing itself:
 * the caller's onValueChange decides what is stored.
 */
@Composable
fun CodeInput(value: String, onValueChange: (String) -> Unit) {
    val colors = AppTheme.colors
    // Text and cursor are fixed to white whatever the theme colours are, while the placeholder
    // uses the theme's secondary text colour.
    val textColor = Color.White
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = AppTheme.typography.body.copy(color = textColor),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            Box(
                modifier =
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(colors.text.copy(alpha = 0.06f))
                        .padding(horizontal = 14.dp, vertical = 12.dp),
            ) {
                // The placeholder is drawn under the inner field only while the value is empty,
                // and it disappears with the first digit.
                if (value.isEmpty()) {
                    Text("000000", color = colors.textSecondary)
                }
                innerTextField()
            }
        },
    )
}

/**
 * The add-device view. It offers a QR scan or manual entry of the code, and a card that switches
 * to the other-device flow. It keeps only local state: the typed code and the last scan error.
 * checking comes from the screen's busy flag.
 */
@Composable
fun QrPairingSection(
    checking: Boolean,
    scope: CoroutineScope,
    onSubmitCode: (String, (String) -> Unit) -> Unit,
    onOtherDevice: () -> Unit,
) {
    val colors = AppTheme.colors
    val context = LocalContext.current
    // Holds at most six digits, because every change passes through the filter in CodeInput's
    // handler below.
    val code = remember { mutableStateOf("") }
    val scanError = remember { mutableStateOf<String?>(null) }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(colors.surface)
                .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            "Телефон или телевизор на Android с Velora",
            color = colors.text,
            style = AppTheme.typography.label,
        )
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            StepRow(1, "На новом устройстве откройте Velora")
            StepRow(
                2,
                "Телефон: «У меня уже есть подписка» → «По QR-коду с другого устройства». На телевизоре код появится сразу",
            )
            StepRow(3, "Отсканируйте QR-код с его экрана или введите 6 цифр")
        }
        Text(
            "Приложение для Android TV: в Downloader на телевизоре откройте velora.example/tv",
            color = colors.textSecondary,
            style = AppTheme.typography.caption,
        )
        // Presses are ignored while checking. This guards the scan button, and submitPairingCode
        // also refuses new codes while busy.
        AppButton(
            if (checking) "Проверяем…" else "Отсканировать QR-код",
            ButtonStyle.Primary,
            onClick = {
                if (!checking) {
                    scanError.value = null
                    scope.launch {
                        // A null scan result ends the flow with no error shown. Only errors from
                        // checking a scanned code are written to scanError.
                        val scanned = scanPairingCode(context)
                        if (scanned != null) {
                            onSubmitCode(scanned) { scanError.value = it }
                        }
                    }
                }
            },
            modifier = Modifier.padding(top = 4.dp),
        )
        scanError.value?.let {
            Text(it, color = colors.error, style = AppTheme.typography.caption)
        }
        ManualCodeHint()
        // Keeps only digits and truncates to six. For example, pasting "12a3456789" stores
        // "123456" and submits it at once. On a failed check the field is cleared instead of
        // showing the error text.
        CodeInput(
            code.value,
            onValueChange = { input ->
                val digits = input.filter { it.isDigit() }.take(6)
                code.value = digits
                if (digits.length == 6 && !checking) {
                    onSubmitCode(digits) { _ -> code.value = "" }
                }
            },
        )
    }

    // The whole card is one clickable target that only calls onOtherDevice. The state change
    // itself belongs to DevicesScreen.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(colors.accent.copy(alpha = 0.12f))
                .border(1.dp, colors.accent.copy(alpha = 0.6f), RoundedCornerShape(24.dp))
                .clickable(role = Role.Button, onClick = onOtherDevice)
                .padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                "iPhone, компьютер, телевизор",
                color = colors.text,
                style = AppTheme.typography.label,
            )
            Text(
                "Через Happ или INCY — покажем QR-код и инструкцию",
                color = colors.text.copy(alpha = 0.7f),
                style = AppTheme.typography.caption,
            )
        }
        Box(
            modifier = Modifier.size(36.dp).clip(RoundedCornerShape(99.dp)).background(colors.accent),
            contentAlignment = Alignment.Center,
        ) {
            Text("›", color = colors.text, style = AppTheme.typography.label)
        }
    }
}

/**
 * Checks a pairing code and, if it is valid, opens the Approve dialog with the returned device
 * name and the same code. It returns at once after starting the coroutine, so callers must not
 * assume the check has finished.
 */
fun submitPairingCode(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    repository: DevicesApi,
    dialog: MutableState<DevicesDialog?>,
    loadError: MutableState<String?>,
    devices: MutableState<DeviceListState?>,
    code: String,
    onError: (String) -> Unit,
) {
    // Ignore repeated submits while a check is running
    if (busy.value) {
        // A skipped call never invokes onError, so the caller gets no feedback for that code.
        return
    }
    busy.value = true
    scope.launch {
        try {
            // A thrown exception is reported through onError, not through the dialog, so each
            // caller decides where the text appears. busy is cleared in every case.
            val name = repository.checkPairingCode(code)
            dialog.value = DevicesDialog.Approve(name, code)
        } catch (e: Exception) {
            onError(e.message ?: "Не удалось проверить код")
        } finally {
            busy.value = false
        }
    }
}

/**
 * Fetches the device list into the shared state. The previous list is not kept: on failure devices
 * becomes null and loadError gets text, which moves DevicesScreen into its error-and-retry branch.
 */
suspend fun loadDevices(
    repository: DevicesApi,
    loadError: MutableState<String?>,
    devices: MutableState<DeviceListState?>,
) {
    // Clearing the error first means that, while the fetch runs, a missing list with no error
    // shows as loading.
    loadError.value = null
    var result: DeviceListState? = null
    try {
        result = repository.fetchDevices()
    } catch (e: Exception) {
        AppLog.warn("Devices", "список не загрузился", e)
        loadError.value = "Не удалось загрузить устройства"
    }
    // Written once, after the try, so a failed fetch writes null over any earlier list.
    devices.value = result
}

/**
 * Decides whether the user may start adding a device. It does nothing while the list is not loaded
 * or the account is on trial. Otherwise it either enters add mode or opens the LimitReached
 * dialog.
 */
fun checkDeviceLimit(
    devices: MutableState<DeviceListState?>,
    dialog: MutableState<DevicesDialog?>,
    addMode: MutableState<Boolean>,
) {
    val state = devices.value
    if (state != null && !state.isTrial) {
        val limit = state.limit
        // A limit of zero or less means no cap. For limit 3 with 3 items, LimitReached is shown.
        // With 2 items, or with limit 0, add mode opens.
        if (limit > 0 && state.items.size >= limit) {
            dialog.value = DevicesDialog.LimitReached
        } else {
            addMode.value = true
        }
    }
}

/**
 * Returns a serializer that also accepts null. A non-nullable serializer is wrapped in
 * NullableSerializer, and one whose descriptor is already nullable is returned as is through an
 * unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KSerializer<T>.nullable: KSerializer<T?>
    get() = if (!descriptor.isNullable) NullableSerializer(this) else this as KSerializer<T?>

// App name taken from the first word of the user agent
fun deviceLabel(device: DeviceInfo): String {
    // Takes the text before the first space. A null user agent, or one whose first word is blank
    // (for example one that starts with a space), falls back to the fixed default label.
    device.userAgent?.substringBefore(' ')?.takeIf { it.isNotBlank() }?.let { return it }
    return "Happ"
}
