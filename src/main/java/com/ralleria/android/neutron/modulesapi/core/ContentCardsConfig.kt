/*
 * Holds a single flag telling whether the content cards ribbon is enabled.
 */
package com.ralleria.android.neutron.modulesapi.core

data class ContentCardsConfig(
    val ribbonEnabled: Boolean
)
