/*
 * Holds a module's cell size and template type as immutable strings.
 */
package com.ralleria.android.neutron.eden.events

data class ModuleProperties(
    private val cellSize: String,
    private val templateType: String
)
