/*
 * Builds a suite by turning the public configuration into the internal one, then passing it,
 * together with the optional SSO plugin and work classes, to AuthSuiteInternalFactory. Along the
 * way it reads the app's version code and resolves the device type once. It also maps the server
 * environment and network region to a base address and an environment name. Nothing is cached, so
 * every call yields its own container.
 */
package com.ralleria.android.auth.api.initialization

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import androidx.work.WorkManager
import com.ralleria.android.auth.api.initialization.model.AuthSuiteConfiguration
import com.ralleria.android.auth.internal.base.network.boundary.EnvironmentName
import com.ralleria.android.auth.internal.base.network.boundary.NetworkConfiguration
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalFactory
import com.ralleria.android.auth.internal.initialization.boundary.ClientInfo
import com.ralleria.android.auth.plugins.sso.SsoPlugin
import com.ralleria.android.work.ExtendableWorkerFactory
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import com.zalravio.config.NetworkRegion

/**
 * Creates the suite. Each call builds a new, separate suite.
 */
object AuthSuiteFactory {

    /**
     * The back end the suite talks to. Custom takes the address of any other server, e.g. a local
     * one.
     */
    sealed class ServerEnvironment {
        /**
         * Objects compare by identity, so the when in toNetworkConfiguration matches them directly
         * without is-checks.
         */
        object PRODUCTION : ServerEnvironment()
        object STAGING : ServerEnvironment()
        /**
         * The address is taken exactly as given, whatever the network region, and is marked as
         * environment UNKNOWN.
         */
        data class Custom(val serverAddress: String) : ServerEnvironment()
    }

    @JvmStatic
    fun create(
        application: Application,
        configuration: AuthSuiteConfiguration,
        ssoPlugin: SsoPlugin? = null,
        workManager: WorkManager? = null,
        workerFactory: ExtendableWorkerFactory? = null
    ): AuthSuiteContainer =
        AuthSuiteInternalFactory.create(
            application,
            AuthSuiteInternalConfiguration(
                clientInfo = ClientInfo(configuration.clientId, application.appVersion()),
                deviceType = DeviceTypeResolverImpl(application).getDeviceType(),
                countryCodeProvider = configuration.countryProvider,
                locale = configuration.initialOsLocale,
                networkConfiguration = configuration.serverEnvironment.toNetworkConfiguration(
                    configuration.networkRegion
                ),
                timberConfiguration = configuration.timberConfiguration
            ),
            ssoPlugin,
            workManager,
            workerFactory
        )

    /**
     * The region is consulted only for PRODUCTION and STAGING; for Custom it is ignored.
     */
    private fun ServerEnvironment.toNetworkConfiguration(region: NetworkRegion): NetworkConfiguration =
        when (this) {
            // PRODUCTION adds no suffix to the regional host.
            ServerEnvironment.PRODUCTION ->
                NetworkConfiguration(region.serverAddress(""), EnvironmentName.PRODUCTION)
            // STAGING inserts -staging after the host label, e.g. EU gives the auth-eu-staging
            // host.
            ServerEnvironment.STAGING ->
                NetworkConfiguration(region.serverAddress("-staging"), EnvironmentName.STAGING)
            is ServerEnvironment.Custom -> NetworkConfiguration(serverAddress, EnvironmentName.UNKNOWN)
        }

    /**
     * The region picks the host label and the environment suffix follows it, so each region and
     * environment pair gets its own address.
     */
    private fun NetworkRegion.serverAddress(environmentSuffix: String): String =
        when (this) {
            NetworkRegion.GLOBAL -> "https://auth$environmentSuffix.ralleria.example/"
            NetworkRegion.EU -> "https://auth-eu$environmentSuffix.ralleria.example/"
        }

    /**
     * Gives the long version code as decimal text, e.g. a versionCode of 4021 with no major part
     * gives 4021; on newer Android, getLongVersionCode also folds in the major part.
     */
    private fun Application.appVersion(): String =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toString()
}
