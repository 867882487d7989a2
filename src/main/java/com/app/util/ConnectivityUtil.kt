/*
 * Answers connection questions and picks an API base URL, all in stateless top-level functions.
 * hasInternetConnection scans every network the ConnectivityManager reports, while
 * isThereInternetConnection looks only at the active network. getBaseUrl reads the API_URLS
 * entries from BuildConfig.
 */
package com.app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import com.app.pro.BuildConfig

fun hasInternetConnection(context: Context): Boolean {
    var isWifiConnected = false
    var isMobileConnected = false
    var isWimaxConnected = false
    try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val allNetworks: Array<NetworkInfo> = cm.allNetworkInfo
        for (info: NetworkInfo in allNetworks) {
            // Type names are matched case-insensitively, and one connected network of a type is
            // enough to set that type's flag; networks of any other type are ignored.
            if (info.typeName.equals("WIFI", ignoreCase = true)) if (info.isConnected) isWifiConnected =
                true
            if (info.typeName.equals(
                    "MOBILE",
                    ignoreCase = true
                )
            ) if (info.isConnected) isMobileConnected = true
            if (info.typeName.equals(
                    "WIMAX",
                    ignoreCase = true
                )
            ) if (info.isConnected) isWimaxConnected = true
        }
    } catch (e: Exception) {
        val bundle = Bundle()
        bundle.putString("exception", "MA10$e")
    }
    // Flags found before any failure still count
    return isWifiConnected || isMobileConnected || isWimaxConnected
}

fun isThereInternetConnection(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // isConnectedOrConnecting also covers a connected network, so a network that is still
    // connecting returns true; with no active network the result is false.
    return (activeNetworkInfo != null
            && (activeNetworkInfo.isConnected || activeNetworkInfo.isConnectedOrConnecting))
}

fun getBaseUrl(): Pair<Int, String>? {
    for (entry in BuildConfig.API_URLS) {
        // The loop returns on its first pass, so only the first entry in iteration order is used,
        // always paired with 0; an empty API_URLS gives null.
        return Pair(0, entry.value)
    }
    return null
}
