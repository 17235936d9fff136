package app.sync

import app.vpn.dns.LambdaDispatcher

// DnsCoordinator's lookups for the VPN controller, as (host) -> addresses: the bound function
// references the code takes through LambdaDispatcher (cases 4 and 5).

/** The server host's addresses: network DNS first, DoH when it gives nothing usable; cached 5 minutes. */
@Suppress("UNCHECKED_CAST")
fun DnsCoordinator.resolve(host: String): List<String> =
    LambdaDispatcher(1, this, DnsCoordinator::class.java, "resolve", "resolve(Ljava/lang/String;)Ljava/util/List;", 0, 4)
        .invoke(host) as List<String>

/** Another answer for the host, sharing no address with the cached one; empty when there is none. */
@Suppress("UNCHECKED_CAST")
fun DnsCoordinator.alternative(host: String): List<String> =
    LambdaDispatcher(1, this, DnsCoordinator::class.java, "alternative", "alternative(Ljava/lang/String;)Ljava/util/List;", 0, 5)
        .invoke(host) as List<String>
