package com.ralleria.android.neutron.settings.grownups.internal.support

/**
 * Which customer support entries the settings screen shows.
 */
interface CustomerSupportItemsVisibilityConfig {
    val faqVisible: Boolean
    val contactUsVisible: Boolean
    val helpshiftMessagingCenterVisible: Boolean
}
