/*
 * Answers each version-name request with the version name held by the app's local configuration.
 */
package com.ralleria.android.neutron.core.common

import com.ralleria.android.neutron.commons.AppLocalConfig

class VersionNameProviderImpl(private val appLocalConfig: AppLocalConfig) : VersionNameProvider {
    override fun getVersionName(): String = appLocalConfig.appVersionName
}
