/*
 * Wraps one Boolean in an inline class, giving it a distinct type with no boxing.
 */
package com.ralleria.android.neutron.modulesapi.context.accessibility

@JvmInline
value class TouchExplorationEnabled(val value: Boolean)
