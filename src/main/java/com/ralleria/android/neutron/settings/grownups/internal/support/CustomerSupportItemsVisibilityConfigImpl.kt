/*
 * Derives the visibility of support items from the app configuration, reading the holder again on
 * every access so that a replaced configuration takes effect. FAQ and the messaging center are
 * shown exactly when Helpshift is enabled, and contact us in the opposite case, so it never
 * appears together with them.
 */
package com.ralleria.android.neutron.settings.grownups.internal.support

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

internal class CustomerSupportItemsVisibilityConfigImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : CustomerSupportItemsVisibilityConfig {

    private val appConfiguration: AppConfiguration
        get() = appConfigurationHolder.get()

    override val faqVisible: Boolean
        get() = appConfiguration.isHelpshiftEnabled
    override val contactUsVisible: Boolean
        get() = !appConfiguration.isHelpshiftEnabled
    override val helpshiftMessagingCenterVisible: Boolean
        get() = appConfiguration.isHelpshiftEnabled

}
