package space.galberix.core.vpn

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import java.io.File

/**
 * Host piece Robolectric lacks: VpnService.Builder (its address methods call libcore's
 * InetAddress.parseNumericAddress, and establish() needs the system VPN service). Keeps what the
 * service asks for and gives a file descriptor as the tun.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject lateinit var real: VpnService.Builder

    @Implementation fun addAddress(address: String, prefixLength: Int): VpnService.Builder = real.also { addresses += "$address/$prefixLength" }
    @Implementation fun addRoute(address: String, prefixLength: Int): VpnService.Builder = real
    @Implementation fun addDnsServer(address: String): VpnService.Builder = real
    @Implementation fun addAllowedApplication(name: String): VpnService.Builder = real.also { allowed += name }
    @Implementation fun addDisallowedApplication(name: String): VpnService.Builder = real.also { disallowed += name }
    @Implementation fun establish(): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)

    companion object {
        @JvmStatic @Resetter
        fun reset() {
            addresses.clear(); allowed.clear(); disallowed.clear()
        }

        val addresses = mutableListOf<String>()
        val allowed = mutableListOf<String>()
        val disallowed = mutableListOf<String>()
    }
}
