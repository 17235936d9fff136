package space.galberix.core.vpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/**
 * Host piece Robolectric lacks: VpnService.Builder (its address methods call libcore's
 * InetAddress.parseNumericAddress, and establish() needs the system VPN service). Keeps what the
 * service asks for and gives a file descriptor as the tun, with a VPN network while it is open.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject lateinit var real: VpnService.Builder

    @Implementation fun addAddress(address: String, prefixLength: Int): VpnService.Builder = real.also { addresses += "$address/$prefixLength" }
    @Implementation fun addRoute(address: String, prefixLength: Int): VpnService.Builder = real
    @Implementation fun addDnsServer(address: String): VpnService.Builder = real
    @Implementation fun addAllowedApplication(name: String): VpnService.Builder = real.also { allowed += name }
    @Implementation fun addDisallowedApplication(name: String): VpnService.Builder = real.also { disallowed += name }
    /** As Android does: a VPN network stands in the system while the tun is open. */
    @Implementation fun establish(): ParcelFileDescriptor {
        val cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(++networks)
        cm.addNetwork(network, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED))
        cm.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) })
        val tun = ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
        return object : ParcelFileDescriptor(tun) {
            override fun close() {
                super.close()
                cm.removeNetwork(network)
            }
        }
    }

    companion object {
        @JvmStatic @Resetter
        fun reset() {
            addresses.clear(); allowed.clear(); disallowed.clear()
        }

        val addresses = mutableListOf<String>()
        val allowed = mutableListOf<String>()
        val disallowed = mutableListOf<String>()
        private var networks = 1000
    }
}
