/*
 * Declares the factory that turns a SourceComponent into an AgeGateFlowController.
 */
package com.ralleria.android.neutron.modulesapi.agegate

import com.ralleria.android.neutron.modulesapi.common.SourceComponent

interface AgeGateFlowControllerFactory {
    fun create(sourceComponent: SourceComponent): AgeGateFlowController
}
