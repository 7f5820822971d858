/*
 * Immutable holder exposing a TouchExplorationEnabled value through AccessibilityData;
 * ActivityRetainedModule builds it from the context.
 */
package com.ralleria.android.neutron.commons.context.accessibility

import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData
import com.ralleria.android.neutron.modulesapi.context.accessibility.TouchExplorationEnabled

internal data class AccessibilityDataImpl(override val touchExplorationEnabled: TouchExplorationEnabled) :
    AccessibilityData
