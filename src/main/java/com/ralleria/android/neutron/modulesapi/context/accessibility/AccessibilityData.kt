/*
 * Exposes the touch exploration state as a TouchExplorationEnabled value.
 */
package com.ralleria.android.neutron.modulesapi.context.accessibility

interface AccessibilityData {
    val touchExplorationEnabled: TouchExplorationEnabled
}
