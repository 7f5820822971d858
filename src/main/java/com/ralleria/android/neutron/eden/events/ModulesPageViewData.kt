/*
 * Groups a page's modules with its view name; screenRef may be null.
 */
package com.ralleria.android.neutron.eden.events

data class ModulesPageViewData(
    private val modules: List<Module>,
    private val screenRef: String?,
    private val view: String
)
