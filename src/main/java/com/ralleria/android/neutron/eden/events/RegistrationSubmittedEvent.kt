/*
 * Builds a REGISTRATION_SUBMITTED event around a RegistrationSubmittedData payload.
 */
package com.ralleria.android.neutron.eden.events

data class RegistrationSubmittedEvent private constructor(
  private val data: RegistrationSubmittedData
) : EdenEvent(EventType.REGISTRATION_SUBMITTED) {

  /**
   * dateOfBirth and gender default to null, so callers may pass only the view.
   */
  constructor(
    view: String,
    dateOfBirth: String? = null,
    gender: String? = null
  ) : this(RegistrationSubmittedData(view, dateOfBirth, gender))
}
