@file:JvmName("DohServers")

package app.util

import java.net.InetAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/** A DNS-over-HTTPS server at [url] asked through [client]; [bootstrapIps] are its own addresses, so reaching it needs no DNS. */
@JvmName("create")
fun dohServer(client: OkHttpClient, url: String, vararg bootstrapIps: String): DnsOverHttps =
    DnsOverHttps.Builder()
        .client(client)
        .url(url.toHttpUrl())
        .bootstrapDnsHosts(bootstrapIps.map { InetAddress.getByName(it) })
        .build()
