package com.sybenia.playplex.paging

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Starts a paged list the first time and reloads it from its first page afterwards.
 */
class PagedListRefresher<T : Any>(private val pagedList: PagedList<T>) {

    private var started = false

    val observableListNonNull: Observable<List<T>> = pagedList.observableListNonNull

    val size: Int
        get() = pagedList.size

    fun accessElement(index: Int) {
        if (pagedList.indexInBounds(index)) pagedList.accessElement(index)
    }

    /**
     * Runs load on the list the first time and refreshes it on later calls. Disposing the result
     * stops the list's loading.
     */
    fun loadOrRefresh(load: (PagedList<T>) -> Unit): Disposable {
        if (started) {
            pagedList.refresh()
        } else {
            started = true
            load(pagedList)
        }
        return Disposables.fromAction { pagedList.dispose() }
    }
}
