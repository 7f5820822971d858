/*
 * Builds a test Parameters with massiveUpsellExit set to true.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Parameters

object ParametersFactory {
    val massiveUpsellExit: Boolean = true

    fun create() = Parameters(massiveUpsellExit)
}
