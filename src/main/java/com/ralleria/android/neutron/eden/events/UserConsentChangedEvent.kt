/*
 * Unlike the other events, takes ConsentChoices directly through its public constructor.
 */
package com.ralleria.android.neutron.eden.events

data class UserConsentChangedEvent(
        private val data: ConsentChoices
) : EdenEvent(EventType.SETTINGS_USER_CONSENTS_SAVED)
