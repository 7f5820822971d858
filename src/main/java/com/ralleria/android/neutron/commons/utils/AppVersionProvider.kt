package com.ralleria.android.neutron.commons.utils

/**
 * The version name of the installed app.
 */
interface AppVersionProvider {
    val appVersionName: String
}
