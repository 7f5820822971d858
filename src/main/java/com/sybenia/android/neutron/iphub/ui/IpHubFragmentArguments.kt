/*
 * Parcelable arguments of the hub fragment. The screen passed in is also what IpHubConfigHolder
 * returns as its config.
 */
package com.sybenia.android.neutron.iphub.ui

import android.os.Parcelable
import com.sybenia.android.neutron.iphub.IpHubConfigHolder
import com.sybenia.android.neutron.iphub.IpHubScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpHubFragmentArguments(
    val screen: IpHubScreen
) : IpHubConfigHolder, Parcelable {

    override val ipHubConfig: IpHubScreen
        get() = screen
}
