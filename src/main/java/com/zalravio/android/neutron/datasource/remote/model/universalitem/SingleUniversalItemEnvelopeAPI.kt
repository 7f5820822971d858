package com.zalravio.android.neutron.datasource.remote.model.universalitem

/**
 * One item with the kind of continue-watching entry it is (itemType), when the feed gives one.
 */
data class SingleUniversalItemEnvelopeAPI(val data: Data) {

    data class Data(
        val item: SingleUniversalItemAPI,
        val itemType: String? = null
    )
}
