/*
 * Pairs a view name with its list of form fields. Both fields stay private.
 */
package com.ralleria.android.neutron.eden.events

data class AbandonedProperties(
    private val view: String,
    private val formFields: List<FormField>
)
