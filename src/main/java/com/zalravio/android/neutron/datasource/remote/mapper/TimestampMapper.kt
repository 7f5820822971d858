package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalDateAPI
import com.quadafen.playplex.domain.model.Timestamp

object TimestampMapper {
    /**
     * A missing date gives null; a date without a timestamp gives Timestamp(null).
     */
    fun fromUniversalDateAPI(date: UniversalDateAPI?): Timestamp? = date?.let { Timestamp(it.timestamp) }
}
