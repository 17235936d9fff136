package app.vpn;

import java.util.Set;

/**
 * Apps that go around the VPN by default: the banks and Gosuslugi, which refuse to work through a
 * foreign exit. The settings count them apart ("кроме банков и госуслуг").
 */
public final class DefaultBypassApps {
    public static final Set<String> packages = Set.of(
            "ru.sberbankmobile",
            "com.idamob.tinkoff.android",
            "ru.vtb24.mobilebanking.android",
            "ru.alfabank.mobile.android",
            "ru.nspk.mirpay",
            "ru.rostel");

    private DefaultBypassApps() {
    }
}
