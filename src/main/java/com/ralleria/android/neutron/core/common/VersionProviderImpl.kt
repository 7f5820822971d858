/*
 * Reports the OS version and first-install data, and detects the first launch by whether a
 * first-installed version has been stored. The lazy fields on a singleton fix the answer for the
 * whole process, so isFirstLaunch keeps returning true for the rest of that first run after the
 * version is saved.
 */
package com.ralleria.android.neutron.core.common

import android.os.Build
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.common.FirstLaunchProvider
import com.ralleria.android.neutron.modulesapi.common.VersionProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionProviderImpl @Inject constructor(private val versionStorage: VersionStorage, private val appConfig: AppLocalConfig) :
    VersionProvider,
    FirstLaunchProvider {

    /**
     * Computed once and shared by both lazy fields, so the storage is read, and on the first run
     * written, at most once per instance.
     */
    private val firstInstallInfo: FirstInstallInfo by lazy {
        var firstInstalledVersion = versionStorage.firstInstalledAppVersion
        val isFirstAppLaunch = if (firstInstalledVersion.isEmpty()) {
            firstInstalledVersion = appConfig.appVersionName
            versionStorage.firstInstalledAppVersion = firstInstalledVersion
            true
        } else {
            false
        }
        FirstInstallInfo(firstInstalledVersion, isFirstAppLaunch)
    }

    private val firstLaunch: Boolean by lazy { firstInstallInfo.isFirstAppLaunch }
    private val firstInstalledVersion: String by lazy { firstInstallInfo.firstInstalledVersion }

    override fun isFirstLaunch() = firstLaunch

    override fun getFirstInstalledAppVersion() = firstInstalledVersion

    override fun getDeviceOsVersion(): String = Build.VERSION.RELEASE

    private data class FirstInstallInfo(val firstInstalledVersion: String, val isFirstAppLaunch: Boolean)
}
