package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ParametersAPI
import com.quadafen.playplex.domain.model.Parameters
import javax.inject.Inject

class ParametersMapper @Inject constructor() {
    /**
     * The feed's massiveUpsellExit flag marks a promo that opens the upsell screen.
     */
    fun map(parametersAPI: ParametersAPI?): Parameters =
        parametersAPI?.let { Parameters(massiveUpsellScreen = it.massiveUpsellExit ?: false) } ?: Parameters.NONE
}
