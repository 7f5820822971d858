/*
 * View-changed navigation event whose payload is the given ModulesPageViewData.
 */
package com.ralleria.android.neutron.eden.events

data class HomePageChangeViewEvent(
    private val data: ModulesPageViewData
) : EdenEvent(EventType.NAVIGATION_VIEW_CHANGED)
