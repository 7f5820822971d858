/*
 * Wraps deeplink data in a NAVIGATION_DEEPLINK event.
 */
package com.ralleria.android.neutron.eden.events

data class NavigationDeeplinkEvent private constructor(
    private val data: DeeplinkData
) : EdenEvent(
    eventType = EventType.NAVIGATION_DEEPLINK
) {
    /**
     * Empty url becomes null and spaces become %20, e.g. "a b" gives "a%20b"; an empty tracker
     * list becomes null.
     */
    constructor(
        url: String = "",
        trackers: List<Tracker>? = null
    ) : this(
        DeeplinkData(
            url = url.takeIf { it.isNotEmpty() }?.replace(" ", "%20"),
            trackers = trackers.takeIf { !it.isNullOrEmpty() }
        )
    )
}
