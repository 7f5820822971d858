/*
 * Reports an orientation change as a NAVIGATION_VIEW_ORIENTATION_CHANGED event carrying a
 * two-entry string map.
 */
package com.ralleria.android.neutron.eden.events

data class NavigationViewOrientationChangedEvent private constructor(
    private val data: Map<String, String>
) : EdenEvent(
    eventType = EventType.NAVIGATION_VIEW_ORIENTATION_CHANGED
) {
    /**
     * The map's keys are fixed as "view" and "orientation".
     */
    constructor(
        view: String,
        orientation: String
    ) : this(
        mapOf(
            "view" to view,
            "orientation" to orientation
        )
    )
}
