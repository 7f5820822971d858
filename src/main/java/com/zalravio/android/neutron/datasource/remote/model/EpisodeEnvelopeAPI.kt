/*
 * Wraps one episode item as data.item; both data and item may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI

data class EpisodeEnvelopeAPI(val data: Data? = null) {
    data class Data(val item: SingleUniversalItemAPI? = null)
}
