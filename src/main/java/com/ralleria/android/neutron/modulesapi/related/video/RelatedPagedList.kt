/*
 * Contract for the paged list of related-video items, with observable item lists, optional change
 * payloads, an init step and element-access hooks. EMPTY is a ready-made instance with size 0, so
 * isEmpty is true, and its streams complete without emitting.
 */
package com.ralleria.android.neutron.modulesapi.related.video

import com.sybenia.playplex.paging.PagedList

import io.reactivex.Completable
import io.reactivex.Observable

interface RelatedPagedList {
    companion object {
        val EMPTY = object : RelatedPagedList {
            override val size = 0
            override val observableList = Observable.empty<List<RelatedAdapterItem>>()
            override val observableChangePayload =
                Observable.empty<PagedList.ChangePayload<RelatedAdapterItem>>()

            // Completes at once, so anything waiting on init proceeds right away.
            override fun init() = Completable.complete()

            override fun accessElement(index: Int) {}
        }
    }

    val size: Int
    val observableList: Observable<List<RelatedAdapterItem>>
    /**
     * Nullable here, yet EMPTY supplies an empty Observable rather than null.
     */
    val observableChangePayload: Observable<PagedList.ChangePayload<RelatedAdapterItem>>?

    fun init(): Completable
    /**
     * Derived from size alone, so an implementation only needs to keep size accurate.
     */
    fun isEmpty(): Boolean = size == 0
    /**
     * Default does nothing, so implementations without growth need no override.
     */
    fun growAndLoad(nextItem: Int) {}

    fun accessElement(index: Int)
}
