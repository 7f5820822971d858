/*
 * Loads CoreModel pages for the paging library through a page-items use case. The first request
 * goes to the dataSource string, and each success stores the response's next-page reference, so
 * the following loadPage call continues from it. Empty slots are filled with CoreModel.EMPTY.
 */
package com.ralleria.android.neutron.domain.usecase.internal.module

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList.DataSource.Page
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Maybe

internal class CoreModelDataSource(private val getItemsUseCase: GetPageItemsUseCase<CoreModel>, private val dataSource: String) : BaseDataSource<CoreModel>() {

    /**
     * Null until the first response arrives, and while it is null, requests use dataSource and
     * include the page size.
     */
    private var nextPage: String? = null

    override fun loadPage(pageBuilder: Page.Builder<CoreModel>): Maybe<Page<CoreModel>> = run {
        // The page size is only sent with the first request
        val param = Param(nextPage ?: dataSource, pageBuilder.pageSize.takeIf { nextPage == null })
        getItemsUseCase.executeRx(param)
                .doOnSuccess { response -> nextPage = response.paginationMetadata.next }
                .map { pageBuilder.build(it.items) }
                .toMaybe()
    }

    override fun emptyAt(index: Int): CoreModel = CoreModel.EMPTY
}
