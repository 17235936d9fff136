/*
 * Holds the credentials for a local proxy and routes WebView traffic through that proxy with the
 * WebView proxy-override feature; it also has a standalone 16-byte block doubling routine.
 * setLocalProxy first stores the credentials in the shared volatile field, then checks feature
 * support and builds the rule and bypass arrays. It then fetches the proxy controller into a
 * shared holder on first use and applies the override with an inline executor and a done callback.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;

import app.collections.Checks;
import auth.Credentials;
import callbacks.DoneCallback;
import exec.InlineExecutor;
import features.Feature;
import features.Features;
import features.WebViewGlue;
import holders.Holder;
import webproxy.ProxyEntry;
import webproxy.ProxySupport;

public abstract class ProxyOverrides {
    /**
     * Replaced as a whole on each setLocalProxy call; volatile makes the new object visible to
     * other threads.
     */
    public static volatile Credentials credentials;

    // Doubles a 16-byte block in GF(2^128): shift left by one bit, reduce with 0x87 on carry.
    public static byte[] doubleBlock(byte[] value) {
        if (value.length != 16) throw new IllegalArgumentException("value must be a block.");
        byte[] newBlock = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each output byte takes its own bits shifted left and, except for the last byte, the
            // top bit of the following byte, so the whole block moves left by one bit across byte
            // borders.
            byte shifted = newBlock[i] = (byte) (value[i] << 1 & 0xfe);
            if (i < 15) {
                newBlock[i] = (byte) ((byte) (value[i + 1] >> 7 & 1) | shifted);
            }
        }
        // The arithmetic shift of the first byte gives all ones when its top bit is set and zero
        // otherwise, so the mask yields either 0x87 or nothing.
        newBlock[15] ^= ((byte) (value[0] >> (byte) 7) & (byte) (128 | 7));
        return newBlock;
    }

    public static boolean setLocalProxy(final int port, String user, String password) {
        Checks.checkParameter(user, "user");
        Checks.checkParameter(password, "password");
        Credentials newCredentials = new Credentials();
        newCredentials.user = user;
        newCredentials.password = password;
        // Credentials are stored before the support check, so they change even when the method
        // then returns false.
        credentials = newCredentials;
        if (!ProxySupport.isSupported("PROXY_OVERRIDE")) {
            return false;
        } else {
            final ArrayList proxyRules = new ArrayList();
            final ArrayList bypassRules = new ArrayList();
            proxyRules.add(new ProxyEntry("127.0.0.1" + ':' + port));
            proxyRules.add(new ProxyEntry("direct://"));

            if (!ProxySupport.isSupported("PROXY_OVERRIDE")) throw new UnsupportedOperationException("Proxy override not supported");
            final Holder proxyController = ProxySupport.controller;
            final InlineExecutor executor = new InlineExecutor(0);
            final DoneCallback listener = new DoneCallback(0);
            final Feature proxyOverride = Features.PROXY_OVERRIDE;
            final Feature proxyOverrideReverseBypass = Features.PROXY_OVERRIDE_REVERSE_BYPASS;
            final List<ProxyEntry> rules = Collections.unmodifiableList(proxyRules);
            final String[][] rulesArray = new String[rules.size()][2];
            for (int i = 0; i < rules.size(); i++) {
                rules.get(i).getClass();
                // Each rule row pairs the wildcard scheme filter with the proxy url.
                rulesArray[i][0] = "*";
                rulesArray[i][1] = rules.get(i).url;
            }
            final List<String> bypassList = Collections.unmodifiableList(bypassRules);
            final String[] bypassArray = bypassList.toArray(new String[0]);

            if (proxyOverride.isSupported()) {
                // The controller is fetched once and kept in the shared holder for later calls.
                if (proxyController.value == null) proxyController.value = WebViewGlue.factory.getProxyController();
                ((ProxyControllerBoundaryInterface) proxyController.value).setProxyOverride(rulesArray, bypassArray, listener, executor);
            } else if (proxyOverride.isSupported() && proxyOverrideReverseBypass.isSupported()) {
                if (proxyController.value == null) proxyController.value = WebViewGlue.factory.getProxyController();
                ((ProxyControllerBoundaryInterface) proxyController.value).setProxyOverride(rulesArray, bypassArray, listener, executor, false);
            } else throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            return true;
        }
    }
}
