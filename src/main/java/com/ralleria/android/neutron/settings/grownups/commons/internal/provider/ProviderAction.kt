/*
 * Maps each provider button action to the string resource used as that button's label in the
 * provider section.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import com.ralleria.android.neutron.settings.grownups.commons.R

internal enum class ProviderAction(
    val actionName: Int,
) {
    DROP_ACCESS(R.string.settings_sign_out),
    CHANGE_PROVIDER(R.string.settings_change_provider),
    MANAGE_SUBSCRIPTIONS(R.string.settings_manage)
}
