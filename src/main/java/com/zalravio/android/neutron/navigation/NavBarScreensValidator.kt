/*
 * Base filter that keeps bottom bar screens that are static, dynamic with a configured remote
 * screen, or mandatory by the subclass's rule. The configuration is read from the holder on every
 * access, so results reflect the configuration current at call time.
 */
package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.NavBarScreenContentType
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

abstract class NavBarScreensValidator(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) {

    protected val appConfiguration: AppConfiguration get() = appConfigurationHolder.get()

    abstract fun isScreenMandatory(screenType: ScreenType): Boolean

    open fun filterValid(items: List<NavBarScreen>): List<NavBarScreen> {
        return items.filter { navBarScreen ->
            when (val navBarContentType = navBarScreen.contentType) {
                is NavBarScreenContentType.Static -> true
                else -> {
                    // Every content type other than Static is handled as Dynamic.
                    val dynamicContentType = navBarContentType as NavBarScreenContentType.Dynamic
                    hasValidRemoteScreen(dynamicContentType.screenType) || isScreenMandatory(dynamicContentType.screenType)
                }
            }
        }
    }

    /**
     * The first configured screen with this type decides, and a missing screen or a null or empty
     * URL gives false.
     */
    private fun hasValidRemoteScreen(screenType: ScreenType): Boolean {
        return appConfiguration.screensConfiguration.screens
            .firstOrNull { it.screenType == screenType }
            ?.url.isNotNullOrEmpty()
    }
}
