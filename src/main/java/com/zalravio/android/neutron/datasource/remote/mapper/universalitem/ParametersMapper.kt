/*
 * Wraps API parameters into the domain Parameters and carries only massiveUpsellExit across. A
 * null input yields null rather than a default object.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ParametersAPI
import com.quadafen.playplex.domain.model.universalitem.Parameters
import javax.inject.Inject

class ParametersMapper @Inject constructor() {

    fun map(parametersAPI: ParametersAPI?) =
        parametersAPI?.let {
            Parameters(
                massiveUpsellExit = it.massiveUpsellExit
            )
        }
}
