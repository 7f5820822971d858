/*
 * Records an abandoned sign-in as a SIGN_IN_ABANDONED event.
 */
package com.ralleria.android.neutron.eden.events

data class SignInAbandonedEvent private constructor(
        private val data: AbandonedProperties
) : EdenEvent(EventType.SIGN_IN_ABANDONED) {

    /**
     * Each map entry becomes one FormField, in the map's iteration order.
     */
    constructor(view: String, formFieldsMap: Map<String, Boolean>)
            : this(AbandonedProperties(view, formFieldsMap.map { FormField(it.key, it.value) }))
}
