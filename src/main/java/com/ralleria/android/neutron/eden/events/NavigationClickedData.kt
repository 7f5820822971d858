/*
 * Internal payload for a click; metadata and destination default to null.
 */
package com.ralleria.android.neutron.eden.events

internal data class NavigationClickedData(
    private val view: String,
    private val elementRef: String,
    private val metadata: Any? = null,
    private val destination: PageViewData? = null
)
