package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Each fetch reports failures through its onError callback and returns a Disposable; disposing it
 * cancels that fetch.
 */
interface PagedItemsSourceRx {
    /**
     * Stream of all items
     */
    val items: Observable<List<UniversalItem>>

    /**
     * Fetch first page of items
     */
    fun fetchFirstPage(onError: (Throwable) -> Unit): Disposable

    /**
     * Fetch next page of items
     */
    fun fetchNextPage(onError: (Throwable) -> Unit): Disposable

    /**
     * Fetch all pages
     */
    fun fetchAllItems(onError: (Throwable) -> Unit): Disposable

    /**
     * Fetch items at least amount of [nrOfItems]
     */
    fun fetchAtLeastItems(nrOfItems: Int, onError: (Throwable) -> Unit): Disposable
}
