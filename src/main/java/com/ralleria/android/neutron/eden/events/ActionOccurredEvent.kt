/*
 * Event tagged ACTION_OCCURRED. It carries an action name and an optional payload map, which
 * defaults to null.
 */
package com.ralleria.android.neutron.eden.events

data class ActionOccurredEvent(
    val data: ActionOccurredData
) : EdenEvent(EventType.ACTION_OCCURRED) {

    data class ActionOccurredData(
        val actionName: String,
        val actionPayload: Map<String, Any>? = null
    )
}
