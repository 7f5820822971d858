package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalDateAPI
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import javax.inject.Inject

class UniversalDateMapper @Inject constructor() {

    /**
     * Null input gives null; the timestamp is copied as it is.
     */
    fun map(universalDateAPI: UniversalDateAPI?): UniversalDate? = universalDateAPI?.let { UniversalDate(it.timestamp) }
}
