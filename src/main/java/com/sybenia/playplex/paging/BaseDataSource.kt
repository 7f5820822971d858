package com.sybenia.playplex.paging

import com.sybenia.playplex.paging.PagedList.DataSource.Page

/**
 * A data source that may know its total count before loading: initialDataCount is published when
 * it is set, and subclasses publish the count each page reports.
 */
abstract class BaseDataSource<T : Any>(initialDataCount: Int = 0) : PagedList.DataSource<T>() {

    init {
        if (initialDataCount > 0) publishDataCount(initialDataCount)
    }

    protected fun buildPage(pageBuilder: Page.Builder<T>, items: List<T>): Page<T> = pageBuilder.build(items)
}
