/*
 * Loads one page of a PagedList data source as a Maybe and keeps each underlying subscription in a
 * shared CompositeDisposable. Default subscribes to the data source's loadPage, forwards the
 * result into a MaybeSubject that it returns, and reports through the callbacks. dataSource must
 * be assigned before loadPage is called.
 */
package com.sybenia.playplex.paging

import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.MaybeSubject

/**
 * The private constructor allows only nested classes such as Default to subclass.
 */
abstract class PageLoader<T : Any> private constructor() : Disposable {
    internal lateinit var dataSource: PagedList.DataSource<T>
    protected val disposables = CompositeDisposable()

    internal abstract fun loadPage(
        pageBuilder: PagedList.DataSource.Page.Builder<T>,
        onDisposeOrErrorOrComplete: () -> Unit,
        onError: (Throwable) -> Unit,
        onSuccess: (PagedList.DataSource.Page<out T>) -> Unit
    ): Maybe<PagedList.DataSource.Page<T>>

    internal open fun accessed(page: Int) {}

    /**
     * clear disposes the running loads, which fires each onDisposeOrErrorOrComplete, but leaves
     * the composite reusable, so isDisposed stays false.
     */
    override fun dispose() = disposables.clear()

    override fun isDisposed() = disposables.isDisposed

    class Default<T : Any> : PageLoader<T>() {
        override fun loadPage(
            pageBuilder: PagedList.DataSource.Page.Builder<T>,
            onDisposeOrErrorOrComplete: () -> Unit,
            onError: (Throwable) -> Unit,
            onSuccess: (PagedList.DataSource.Page<out T>) -> Unit
        ): Maybe<PagedList.DataSource.Page<T>> {
            val pageSubject = MaybeSubject.create<PagedList.DataSource.Page<T>>()

            // Because doOnSuccess runs first, subscribers of the subject receive the page before
            // the onSuccess callback runs.
            disposables += dataSource
                .loadPage(PagedList.DataSource.Page.Builder<T>(pageBuilder.pageNumber, pageBuilder.pageSize))
                .doOnDispose { onDisposeOrErrorOrComplete() }
                .doOnSuccess(pageSubject::onSuccess)
                .doOnComplete { pageSubject.onComplete() }
                .subscribeBy(
                    { throwable ->
                        onError(throwable)
                        // On error, the caller's onError runs first, then the subject's
                        // subscribers, then the cleanup callback. A successful load alone skips
                        // onDisposeOrErrorOrComplete.
                        pageSubject.onError(throwable)
                        onDisposeOrErrorOrComplete()
                    },
                    onDisposeOrErrorOrComplete,
                    onSuccess
                )

            return pageSubject
        }
    }
}
