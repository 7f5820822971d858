/*
 * Pairs a content access method with the title shown for it, as one immutable value.
 */
package com.ralleria.android.neutron.modulesapi.settings.grownups

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod

data class ContentAccessMethodWithTitle(
    val contentAccessMethod: ContentAccessMethod,
    val title: String
)
