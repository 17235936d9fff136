@file:JvmName("HttpClients")

package app.util

import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.OkHttpClient

/** HTTP client to the service's own hosts, resolving names through [dns]. */
@JvmName("create")
fun createHttpClient(dns: Dns): OkHttpClient = OkHttpClient.Builder()
    .dns(dns)
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .build()
