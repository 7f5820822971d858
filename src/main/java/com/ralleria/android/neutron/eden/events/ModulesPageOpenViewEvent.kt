/*
 * Wraps modules page view data in an event tagged NAVIGATION_OPEN.
 */
package com.ralleria.android.neutron.eden.events

data class ModulesPageOpenViewEvent(
    private val data: ModulesPageViewData
) : EdenEvent(
    eventType = EventType.NAVIGATION_OPEN
)
