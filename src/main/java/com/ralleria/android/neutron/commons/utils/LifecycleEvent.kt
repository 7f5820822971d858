package com.ralleria.android.neutron.commons.utils

/**
 * App lifecycle events that ComponentLifecycleEventsProvider publishes.
 */
sealed class LifecycleEvent {
    /**
     * An activity of the app was created.
     */
    object Created : LifecycleEvent()
}
