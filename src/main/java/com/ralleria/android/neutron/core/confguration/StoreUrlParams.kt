package com.ralleria.android.neutron.core.confguration

import android.content.res.Resources
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.core.R
import javax.inject.Inject

/**
 * This class is responsible for creation of the parameters needed to create url.
 * It will be called via [NeutronUrlConfiguration]
 */
class StoreUrlParams @Inject constructor(
    val resources: Resources
) : NeutronUrlConfiguration.AdditionalParamProvider {

    override fun getParam() = mapOf(
        "store" to storeName
    )

    /**
     * Evaluated on every access. Any store other than Google Play or Amazon throws
     * IllegalStateException, so getParam fails on such devices rather than sending an empty store.
     */
    val storeName: String
        get() = when (StoreType.fromDeviceSetup()) {
            StoreType.GOOGLE_PLAY -> resources.getString(R.string.config_feeds_store_google)
            StoreType.AMAZON_APPSTORE -> resources.getString(R.string.config_feeds_store_amazon)
            else -> throw IllegalStateException("Device cannot support different store than Amazon or Google Play")
        }
}
