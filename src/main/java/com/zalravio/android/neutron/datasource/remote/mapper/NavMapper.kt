/*
 * Turns the navigation response into NavEntry items. A missing mgid, title or filter becomes an
 * empty string, and a missing list gives an empty result.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.NavAPI
import com.quadafen.playplex.domain.model.NavEntry
import javax.inject.Inject

class NavMapper @Inject constructor() {
    fun map(api: NavAPI?): List<NavEntry> = api?.data?.items.orEmpty().map {
        NavEntry(mgid = it.mgid.orEmpty(), title = it.title.orEmpty(), filter = it.filter.orEmpty())
    }
}
