package com.ralleria.android.neutron.core.confguration

import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.modulesapi.common.VersionProvider
import javax.inject.Inject

/**
 * These keys are sent verbatim as parameter names. Changing either string changes what the URL
 * carries.
 */
private const val PARAM_FIRST_VERSION = "profile.firstInstalledAppVersion"
private const val PARAM_DEVICE_OS_VERSION = "osVersion"

/**
 * This class is responsible for creation of the parameters needed to create url.
 * It will be called via [NeutronUrlConfiguration]
 */
class UrlVersionParams @Inject constructor(
    private val versionProvider: VersionProvider,
) : NeutronUrlConfiguration.AdditionalParamProvider {

    /**
     * Values are read from the provider on each call and are not cached here.
     */
    override fun getParam() = mapOf(
        PARAM_FIRST_VERSION to versionProvider.firstInstalledAppVersion,
        PARAM_DEVICE_OS_VERSION to versionProvider.deviceOsVersion,
    )
}
