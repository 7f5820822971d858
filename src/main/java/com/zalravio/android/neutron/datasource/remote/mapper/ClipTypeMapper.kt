package com.zalravio.android.neutron.datasource.remote.mapper

import com.quadafen.playplex.domain.model.ClipType
import javax.inject.Inject

class ClipTypeMapper @Inject constructor() {
    /**
     * Only the exact subtype "Live" is a live clip.
     */
    fun map(subType: String?): ClipType = if (subType == "Live") ClipType.LIVE else ClipType.CLIP
}
