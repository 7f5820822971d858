/*
 * Records a form field by name and whether it was filled.
 */
package com.ralleria.android.neutron.eden.events

data class FormField(
    private val name: String,
    private val filled: Boolean
)
