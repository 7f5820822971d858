package com.ralleria.android.neutron.eden.internal.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The client version that Eden events carry: the installed app's version name.
 */
class ClientVersionProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    val clientVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
