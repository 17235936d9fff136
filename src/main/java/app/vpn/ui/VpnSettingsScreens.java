/*
 * Composables and helpers that keep the VPN from being stopped in the background, by getting the
 * app exempted from battery optimization and pointing the user to vendor autostart and always-on
 * VPN settings. VpnStoppedDialog and BatteryOptimizationScreen remember a vendor detection and the
 * exemption state in composer slots. They build confirm actions that are rebuilt when the context
 * changes, and show ConfirmDialog texts chosen from those values. openAutostartSettings and
 * requestIgnoreBatteryOptimizations start settings activities, trying further intents when one
 * throws. The index checks at the end throw IndexOutOfBoundsException or IllegalArgumentException
 * with a formatted message.
 */
package app.vpn.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;

import app.autostart.AutoStartScreen;
import app.autostart.OemVendor;
import app.autostart.SettingsLauncherAction;
import app.autostart.VendorDetector;
import app.autostart.VendorSettingsAction;
import app.blink.CrazyColors;
import app.blink.ThemedLambda;
import app.blink.VpnTheme;
import app.content.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import app.log.Log2;
import app.payment.UiActionTask;
import app.result.Failure;
import app.result.Failure2;
import kotlin.Result;
import app.result.UnitValue;
import app.runtime.ComposeUtils;
import app.runtime.Composers;
import androidx.compose.runtime.MutableState;
import app.runtime.RuntimeSingleton;
import F.s0;
import app.shared.DescriptorBuilder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public abstract class VpnSettingsScreens {

    /**
     * Shows a dialog explaining that the system may stop, or already stopped, the VPN in the
     * background; systemKilled picks the opening sentence and the title. Bit 0x06 holds
     * systemKilled and 0x30 holds onDismiss, each read from the composer only when the caller left
     * it zero.
     */
    public static final void VpnStoppedDialog(
        boolean systemKilled,
        Function0 onDismiss,
        F.p_2 composer,
        int bitmask0
    ) {
        composer.startRestartGroup(-381417891);
        int bitmask1;
        if ((bitmask0 & 0x06) == 0) {
            bitmask1 = (composer.changed(systemKilled) ? 0x04 : 0x02) | bitmask0;
        } else {
            bitmask1 = bitmask0;
        }
        if ((bitmask0 & 0x30) == 0) {
            bitmask1 |= composer.changed(onDismiss) ? 0x20 : 0x10;
        }

        if ((bitmask1 & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // Vendor detection and the exemption check run only while their slots are empty. They
            // are taken once and reused, so a later change to the exemption is not seen by
            // recomposition alone.
            composer.startReplaceableGroup(60027669);
            Object p0 = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (p0 == empty) {
                p0 = VendorDetector.detect();
                composer.updateRememberedValue(p0);
            }
            OemVendor vendor = (OemVendor) p0;

            Object p1 = DescriptorBuilder.nextRemembered(60029309, composer, false);
            if (p1 == empty) {
                p1 = !VpnSettingsScreens.isIgnoringBatteryOptimizations(context);
                composer.updateRememberedValue(p1);
            }
            boolean needsBatteryFix = (Boolean) p1;
            composer.endReplaceableGroup(false);

            String batteryHint;
            String prefix = systemKilled
                ? "Пока приложение было свёрнуто, телефон остановил VPN. "
                : "Телефон может останавливать VPN в фоне ради экономии батареи. ";

            // Three texts are possible. With the exemption missing and a known vendor, it asks for
            // background permission and then autostart under the vendor title. With no vendor, it
            // asks only for the one-tap permission. When already exempt, it asks to enable
            // autostart, quoting the vendor title and description.
            if (needsBatteryFix && vendor != null) {
                batteryHint = prefix
                    + "Разрешите Tunnelix работать в фоне, а затем в «Настройки» → «Автозапуск ("
                    + vendor.title
                    + ")» включите автозапуск.";
            } else if (needsBatteryFix) {
                batteryHint = prefix
                    + "Разрешите Tunnelix работать в фоне — одно нажатие в системном окне.";
            } else {
                String vendorTitle = vendor != null ? vendor.title : null;
                String title2 = vendor != null ? vendor.description : null;
                batteryHint = prefix + "Включите автозапуск Tunnelix в настройках "
                    + vendorTitle
                    + ":\n\n"
                    + title2;
            }

            String title = systemKilled
                ? "Система отключала VPN"
                : "Чтобы VPN не отключался";

            // The confirm label reads as allow while the exemption is missing and as open settings
            // otherwise. This matches the needsBatteryFix value given to VendorSettingsAction.
            String confirm = needsBatteryFix
                ? "Разрешить"
                : "Открыть настройки";

            composer.startReplaceableGroup(60056009);
            int onDismissFlags = bitmask1 & 0x70;
            // Only the value 0x20 in the onDismiss slot counts as a change. That change or a
            // changed context rebuilds the confirm action, which captures onDismiss,
            // needsBatteryFix, context and vendor.
            boolean onDismissChanged = onDismissFlags == 0x20;
            boolean rebuild = composer.changed(context) | onDismissChanged;
            Object p2 = composer.rememberedValue();
            if (rebuild || p2 == empty) {
                p2 = new VendorSettingsAction(onDismiss, needsBatteryFix, context, vendor);
                composer.updateRememberedValue(p2);
            }
            Function0 confirmAction = (Function0) p2;
            composer.endReplaceableGroup(false);

            ui.MainScreensKt.ConfirmDialog(
                batteryHint,
                onDismiss,
                title,
                confirm,
                confirmAction,
                "Не сейчас",
                null, null, null, null, null, null,
                composer,
                onDismissFlags | 0x30000,
                0,
                0x0fc0
            );
        }

        s0 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Stores a ThemedLambda with the original bitmask0 when endRestartGroup returns
            // non-null.
            updateScope.block = new ThemedLambda(systemKilled, onDismiss, bitmask0, 0x01);
        }
    }

    /**
     * Settings section for background operation. It tracks whether the app is exempt from battery
     * optimization and hands that state and two dialog flags to AutoStartScreen. It shows the
     * always-on VPN dialog or the vendor autostart dialog while their flags are true. Skipping is
     * allowed only when bitmask0 is zero.
     */
    public static final void BatteryOptimizationScreen(int bitmask0, F.p_2 composer) {
        composer.startRestartGroup(-1992223796);
        if (bitmask0 == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-2116405261);
            CrazyColors colors = (CrazyColors) composer.consume(VpnTheme.lightProvider);
            composer.endReplaceableGroup(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            composer.startReplaceableGroup(-169495479);
            Object p0 = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            RuntimeSingleton policy = RuntimeSingleton.NEVER_EQUAL_POLICY;
            if (p0 == empty) {
                // batteryOk starts from the current exemption and is created only once per slot.
                p0 = ComposeUtils.mutableStateOf(VpnSettingsScreens.isIgnoringBatteryOptimizations(context), policy);
                composer.updateRememberedValue(p0);
            }
            MutableState batteryOk = (MutableState) p0;
            composer.endReplaceableGroup(false);

            Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
            composer.startReplaceableGroup(-169492129);
            boolean contextChanged = composer.changed(context);
            Object p1 = composer.rememberedValue();
            if (contextChanged || p1 == empty) {
                // Variant 0 of SettingsLauncherAction captures batteryOk and becomes the ON_RESUME
                // callback. It is rebuilt when the context changes.
                p1 = new SettingsLauncherAction(context, batteryOk, 0);
                composer.updateRememberedValue(p1);
            }
            Function0 onResume = (Function0) p1;
            composer.endReplaceableGroup(false);

            LifecycleEffects.OnLifecycleEvent(resumeEvent, null, onResume, composer, 6);

            composer.startReplaceableGroup(-169490222);
            Object p2 = composer.rememberedValue();
            if (p2 == empty) {
                p2 = VendorDetector.detect();
                composer.updateRememberedValue(p2);
            }
            OemVendor vendor = (OemVendor) p2;

            Object p3 = DescriptorBuilder.nextRemembered(-169488553, composer, false);
            if (p3 == empty) {
                // Both dialog flags start false; AutoStartScreen receives them and the dismiss
                // lambdas below set them back to false.
                p3 = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(p3);
            }
            MutableState showVendorDialog = (MutableState) p3;

            Object p4 = DescriptorBuilder.nextRemembered(-169486665, composer, false);
            if (p4 == empty) {
                p4 = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(p4);
            }
            MutableState showAlwaysOnDialog = (MutableState) p4;
            composer.endReplaceableGroup(false);

            AutoStartScreen content = new AutoStartScreen(
                context,
                vendor,
                batteryOk,
                colors,
                showVendorDialog,
                showAlwaysOnDialog
            );
            SettingsScreensKt.SettingsSection(null, ComposableLambdas.remember(1995079955, content, composer), composer, 54);

            // This group is opened whether or not the dialog shows, so the slot layout of the
            // calls after it stays the same in both cases.
            composer.startReplaceableGroup(-169442023);
            if (VpnSettingsScreens.readBoolean(showAlwaysOnDialog)) {
                composer.startReplaceableGroup(-169427315);
                Object p5 = composer.rememberedValue();
                if (p5 == empty) {
                    // Remembered once, because it captures only the state object, which itself is
                    // remembered once.
                    p5 = (Function0) () -> { showAlwaysOnDialog.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(p5);
                }
                Function0 onDismiss = (Function0) p5;
                composer.endReplaceableGroup(false);

                composer.startReplaceableGroup(-169430841);
                boolean contextChanged2 = composer.changed(context);
                Object p6 = composer.rememberedValue();
                if (contextChanged2 || p6 == empty) {
                    // Variant 1 receives showAlwaysOnDialog instead of batteryOk.
                    p6 = new SettingsLauncherAction(context, showAlwaysOnDialog, 1);
                    composer.updateRememberedValue(p6);
                }
                Function0 onConfirm = (Function0) p6;
                composer.endReplaceableGroup(false);

                // Steps: open the VPN list, tap the gear beside the app, and switch on always-on
                // VPN. The text also says blocking connections without VPN is not needed.
                String text = "1. Нажмите «Открыть настройки» — откроется список VPN.\n"
                    + "2. Нажмите ⚙ рядом с Tunnelix.\n"
                    + "3. Включите «Постоянная VPN».\n\n"
                    + "«Блокировать соединения без VPN» включать не нужно.";

                ui.MainScreensKt.ConfirmDialog(
                    text,
                    onDismiss,
                    "Постоянный VPN",
                    "Открыть настройки",
                    onConfirm,
                    "Закрыть",
                    null, null, null, null, null, null,
                    composer,
                    200118,
                    0,
                    0x0fc0
                );
            }
            composer.endReplaceableGroup(false);

            // Shown only with a detected vendor, whose title and description fill the dialog. The
            // confirm action is a UiActionTask holding the context, the vendor and the flag.
            if (VpnSettingsScreens.readBoolean(showVendorDialog) && vendor != null) {
                String title = "Автозапуск на ".concat(vendor.title);

                composer.startReplaceableGroup(-169415253);
                Object p7 = composer.rememberedValue();
                if (p7 == empty) {
                    p7 = (Function0) () -> { showVendorDialog.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(p7);
                }
                Function0 onDismiss2 = (Function0) p7;
                composer.endReplaceableGroup(false);

                composer.startReplaceableGroup(-169419056);
                boolean contextChanged3 = composer.changed(context);
                Object p8 = composer.rememberedValue();
                if (contextChanged3 || p8 == empty) {
                    p8 = new UiActionTask(context, vendor, showVendorDialog, 6);
                    composer.updateRememberedValue(p8);
                }
                Function0 onConfirm2 = (Function0) p8;
                composer.endReplaceableGroup(false);

                ui.MainScreensKt.ConfirmDialog(
                    vendor.description,
                    onDismiss2,
                    title,
                    "Открыть настройки",
                    onConfirm2,
                    "Закрыть",
                    null, null, null, null, null, null,
                    composer,
                    199734,
                    0,
                    0x0fc0
                );
            }
        }

        s0 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block re-invokes this screen with bitmask0 | 1 passed through F.d_2.b0.
            updateScope.block = (c, i) -> { BatteryOptimizationScreen(F.d_2.b0(bitmask0 | 1), (F.p_2) c); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Unboxes the state's value; a null value throws NullPointerException and a non-Boolean one
     * throws ClassCastException.
     */
    public static final boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Without a PowerManager this reports true, so callers treat the app as exempt and ask for no
     * battery change.
     */
    public static final boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(PowerManager.class);
        return pm != null ? pm.isIgnoringBatteryOptimizations(context.getPackageName()) : true;
    }

    // Tries each vendor autostart screen in turn, falling back to the app details page
    public static final void openAutostartSettings(Context context, OemVendor vendor) {
        // Each launch adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an
        // Activity. The loop returns at the first component whose start does not yield a
        // Result.Failure. An empty list, or a throw from every component, reaches the app-details
        // intent.
        List<ComponentName> components = vendor.components;
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            ComponentName component = (ComponentName) iterator.next();
            Object result;
            try {
                context.startActivity(
                    new Intent().setComponent(component)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
                result = UnitValue.INSTANCE;
            } catch (Throwable t) {
                result = Failure.failure(t);
            }

            if (!(result instanceof Result.Failure)) return;
        }

        try {
            context.startActivity(
                new Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + context.getPackageName())
                )
            );
        } catch (Throwable t) {
            // A failure of the app-details intent is wrapped and discarded; nothing is logged or
            // rethrown.
            Failure.failure(t);
        }
    }

    /**
     * Asks the system to exempt this package. If that start throws, it opens the general list.
     * When the first start succeeds, the same success value flows into fallback, so no second
     * activity starts. A warning is logged only when the last attempt's result carries an
     * exception.
     */
    public static final void requestIgnoreBatteryOptimizations(Context context) {
        Throwable it;
        Object success = UnitValue.INSTANCE;
        Intent intent = new Intent(
            "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
            Uri.parse("package:" + context.getPackageName())
        );
        Object open;
        try {
            context.startActivity(intent);
            open = success;
        } catch (Throwable t) {
            open = Failure.failure(t);
        }

        // Fall back to the general battery optimization list
        Object fallback = open;
        if (Failure2.exceptionOrNull(open) != null) {
            try {
                context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                fallback = success;
            } catch (Throwable t) {
                fallback = Failure.failure(t);
            }
        }

        it = Failure2.exceptionOrNull(fallback);
        if (it != null) {
            File logFile = Log2.logFile;
            // Logs under the Settings tag a message saying the battery window did not open, with
            // the throwable attached.
            Log2.warn("Settings", "окно батареи не открылось", it);
        }
    }

    /**
     * Passes for 0 <= index < size. A non-negative index with a negative size throws
     * IllegalArgumentException. Index 5 with size 3 throws IndexOutOfBoundsException from the
     * less-than-size template, and index -1 from the not-negative template.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String text = new StringBuilder(26).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(text);
            }
            message = TextHelpersKt.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = TextHelpersKt.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Passes when 0 <= start <= end <= size. The message blames start if it lies outside 0..size,
     * else end if it lies outside 0..size, else reports end below start. Start 2, end 1, size 5
     * gives the end-before-start text; start 6, end 7, size 5 blames start.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? TextHelpersKt.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Only builds a message, except that a non-negative index with a negative size throws here.
     * For example, checkPositionIndexes(0, 0, -1) arrives with size -1 and throws
     * IllegalArgumentException.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return TextHelpersKt.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return TextHelpersKt.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
