/*
 * Builds a REGISTRATION_ABANDONED event from a view name and form-field flags.
 */
package com.ralleria.android.neutron.eden.events

data class RegistrationAbandonedEvent private constructor(
  private val data: AbandonedProperties
) : EdenEvent(EventType.REGISTRATION_ABANDONED) {

  constructor(
    view: String,
    formFieldsMap: Map<String, Boolean>
  ) : this(
    AbandonedProperties(
      view,
      formFieldsMap.map {
        // Each map entry becomes one FormField, in the map's iteration order.
        FormField(
          it.key,
          it.value
        )
      }
    )
  )
}
