/*
 * Declares one navigation call that opens an IpHub screen from a URL and a franchise mgid.
 */
package com.ralleria.android.neutron.modulesapi.iphub

interface IpHubNavigator {
    fun showIpHubScreen(screenUrl: String, franchiseMgid: String)
}
