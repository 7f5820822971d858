/*
 * Builds AccessFlowRoot test fixtures, defaulting to the MVPD flow and, when no settings are
 * given, filling them from TestAccessSettingsEntityFactory to match the chosen type.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accesssettings.model.AccessFlowType
import com.ralleria.android.auth.api.accesssettings.model.AccessSettingsEntity

object TestAccessFlowRootFactory {
    /**
     * An explicit settings argument is used as is, even if it belongs to a different flow type.
     */
    fun create(
        type: AccessFlowType = AccessFlowType.MVPD,
        settings: AccessSettingsEntity? = null
    ): AccessFlowRoot =
        AccessFlowRoot(
            type = type,
            settings = settings ?: TestAccessSettingsEntityFactory.createDefaultForType(type)
        )
}
