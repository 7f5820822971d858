/*
 * Holds the registration view name plus an optional birth date and gender.
 */
package com.ralleria.android.neutron.eden.events

internal data class RegistrationSubmittedData(
  private val view: String,
  private val dateOfBirth: String?,
  private val gender: String?
)
