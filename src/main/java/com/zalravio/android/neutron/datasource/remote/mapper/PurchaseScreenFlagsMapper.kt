package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.PurchaseScreenFlagsAPI
import com.quadafen.playplex.domain.configuration.model.PurchaseScreenFlags

internal object PurchaseScreenFlagsMapper {
    /**
     * Missing flags fall back to DEFAULT. The API's screenV2Enabled is copied as is.
     */
    fun map(
        flags: PurchaseScreenFlagsAPI?
    ): PurchaseScreenFlags =
        if (flags != null) {
            PurchaseScreenFlags(
                screenV2Enabled = flags.screenV2Enabled,
            )
        } else {
            PurchaseScreenFlags.DEFAULT
        }
}
