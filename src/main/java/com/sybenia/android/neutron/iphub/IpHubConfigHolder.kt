package com.sybenia.android.neutron.iphub

/**
 * A screen argument that carries the hub screen to show.
 */
interface IpHubConfigHolder {
    val ipHubConfig: IpHubScreen
}
