/*
 * Base data source for details pages that fetches raw items of type InT from GetPageItemsUseCase
 * for a fixed url, either page by page or in one request. Subclasses supply the session type and
 * how an item's mgid is read. Nothing in this class converts items to OutT.
 */
package com.ralleria.android.neutron.details

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.SimpleDataSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Maybe

abstract class PageDataSource<InT, OutT : Any>(
    paginationConfigProvider: NeutronPaginationConfigProvider,
    private val getPageItemsUseCase: GetPageItemsUseCase<InT>,
    protected val url: String,
    private val seriesId: String
) : SimpleDataSource<InT, OutT>(false, paginationConfigProvider.isEnabled) {

    protected abstract fun getSessionType(): SessionType

    protected abstract fun getItemMgid(item: InT): String

    override fun getDataWithPagination(pageSize: Int, pageNumber: Int): Maybe<out PaginatedData<InT>> {
        // The single result is turned into a Maybe, and only the paged Param carries pageSize and
        // pageNumber.
        return getPageItemsUseCase.executeRx(Param(url, pageSize, pageNumber)).toMaybe()
    }

    override fun getDataWithNoPagination(): Maybe<out PaginatedData<InT>> {
        return getPageItemsUseCase.executeRx(Param(url)).toMaybe()
    }
}
