/*
 * Immutable description of one page module; its fields are private, so outside code gets no
 * getters for them.
 */
package com.ralleria.android.neutron.eden.events

data class Module(
    private val contentRefs: List<ContentRef>?,
    private val dataSource: String,
    private val id: String,
    private val index: Int,
    private val properties: ModuleProperties,
    private val provider: String,
    private val title: String,
    private val type: String
)
