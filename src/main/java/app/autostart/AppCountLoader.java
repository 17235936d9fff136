/*
 * Builds the one-line routing summary for the VPN settings, counting only apps that are still
 * installed on the device. m makes a fresh instance bound to the given continuation, and k runs
 * that instance at once through p. p picks the label from onlySelected: in that mode it counts
 * installed apps in includedApps; otherwise it collects installed apps from excludedApps and
 * checks them against DefaultBypassApps.packages.
 */
package app.autostart;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import app.text.DescriptorBuilder;

import app.vpn.ui.SettingsScreensKt;

import app.vpn.DefaultBypassApps;
import app.vpn.VpnSettings;

public final class AppCountLoader extends p4.i_2 implements w4.e_2 {
    public final Context context;
    public final VpnSettings viewModel;

    public AppCountLoader(VpnSettings vpnSettings, Context context, kotlin.coroutines.Continuation c_2Var) {
        super(2, c_2Var);
        this.viewModel = vpnSettings;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation c_2Var) {
        return new AppCountLoader(this.viewModel, this.context, c_2Var);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((AppCountLoader) m(obj, (kotlin.coroutines.Continuation) obj2)).p(j4.A_2.a);
    }

    @Override
    public final Object p(Object obj) {
        int i = 0;
        j4.a_2.e(obj);
        VpnSettings vpnSettings = this.viewModel;
        boolean z = vpnSettings.onlySelected;
        Context context = this.context;
        if (z) {
            // Everything goes direct: count the installed apps that still use the VPN
            Iterable iterable = (Iterable) vpnSettings.includedApps;
            // An empty Collection skips the loop; any other iterable is walked. The below-zero
            // check after an increment can pass only if the count wraps past Integer.MAX_VALUE,
            // and then k4.m_2.k runs and throw null raises a NullPointerException.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (String str : (Iterable<String>) iterable) {
                    if (SettingsScreensKt.isPackageInstalled(context, str) && ++i < 0) {
                        k4.m_2.k();
                        throw null;
                    }
                }
            }
            // With no installed included app the fixed label is returned; otherwise control drops
            // to the final return, which appends appsCountLabel(i).
            if (i == 0) {
                return "Все напрямую · выберите приложения для VPN";
            }
        } else {
            // Everything goes through the VPN: keep only installed excluded apps
            Iterable iterable = (Iterable) vpnSettings.excludedApps;
            Collection arrayList = new ArrayList();
            for (Object next : iterable) {
                if (SettingsScreensKt.isPackageInstalled(context, (String) next)) {
                    arrayList.add(next);
                }
            }

            if (arrayList.isEmpty()) {
                return "Все приложения через VPN";
            } else {
                Collection collection2 = arrayList;
                if (!collection2.isEmpty()) {
                    int i2 = 0;
                    for (String str : (Iterable<String>) collection2) {
                        if (DefaultBypassApps.packages.contains(str) && (i2 = i2 + 1) < 0) {
                            k4.m_2.k();
                            throw null;
                        }
                    }
                    i = i2;
                } else {
                    i = 0;
                }

                // When every installed excluded app is in the bypass list, the count is wrapped in
                // the bypass wording; otherwise appsCountLabel is appended. Example: three
                // installed excluded apps, all in DefaultBypassApps.packages, give wrapCount(3,
                // ...); if only two are, the general text plus appsCountLabel(3) is returned.
                return i == arrayList.size() ? DescriptorBuilder.wrapCount(arrayList.size(), "Все приложения через VPN, кроме банков и госуслуг (", ")") : DescriptorBuilder.concat("Все приложения через VPN, кроме ", SettingsScreensKt.appsCountLabel(arrayList.size()));
            }
        }
        return DescriptorBuilder.concat("Все напрямую, кроме ", SettingsScreensKt.appsCountLabel(i));
    }
}
