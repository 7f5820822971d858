/*
 * Declares a factory that builds a paged list of universal items from a data source string and
 * reports fetch errors through a callback.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.module

import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface UniversalItemPagedListFactory {

    fun create(
        dataSource: String,
        onItemsFetchError: ((Throwable) -> Unit),
        forcePublishEmptyPages: Boolean = true
    ): PagedList<UniversalItem>

}
