/*
 * An immutable snapshot of the app's kids-content state, tagged with a guid string.
 */
package com.ralleria.android.neutron.modulesapi.content.context

data class AppContentContext(
    val isOnKidsContent: Boolean,
    val isOrPreviouslyWasOnKidsContext: Boolean,
    val isInKidsContext: Boolean,
    val guid: String
)
