/*
 * Reads the DNS server addresses of the currently active network. The list comes back empty below
 * API 23, when no network is active, or when its link properties are unavailable.
 */
package com.lanlalin.center.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

object DnsUtils {
    fun getDnsServers(context: Context): List<String> {
        val dnsServers: MutableList<String> = ArrayList()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 23) {
            val networkInfo = cm.activeNetwork
            if (networkInfo != null) {
                val linkProperties = cm.getLinkProperties(networkInfo)
                if (linkProperties != null) {
                    for (inetAddress in linkProperties.dnsServers) {
                        // A server whose hostAddress is null is kept as an empty string, so the
                        // list size still equals the number of reported servers.
                        dnsServers.add(inetAddress.hostAddress ?: "")
                    }
                }
            }
        }
        return dnsServers
    }
}
