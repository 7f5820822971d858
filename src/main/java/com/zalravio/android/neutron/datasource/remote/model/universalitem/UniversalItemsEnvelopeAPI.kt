/*
 * Wraps the items data, which may be null, together with metadata, which is required.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class UniversalItemsEnvelopeAPI(
    val data: UniversalItemsDataAPI? = null,
    val metadata: MetadataAPI
)
