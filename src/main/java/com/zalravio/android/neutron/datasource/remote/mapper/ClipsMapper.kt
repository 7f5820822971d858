/*
 * Builds a clip feed from an API envelope. ClipMapper supplies the clips, and the pagination
 * metadata comes from the envelope's metadata together with the number of mapped clips.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import javax.inject.Inject

class ClipsMapper @Inject constructor(private val clipMapper: ClipMapper) {

    fun map(envelope: UniversalItemsEnvelopeAPI?): UniversalItemsFeed<Clip> {
        val items = clipMapper.map(envelope)
        return UniversalItemsFeed(items, envelope?.metadata.toPaginationMetadata(items.size))
    }
}
