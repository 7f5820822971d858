/*
 * Declares a factory that creates paged item sources from an initial data source string, in plain
 * and Rx forms; caching defaults to true.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx

interface PagedItemsSourceFactory {

    fun create(initialDataSource: String, cached: Boolean = true): PagedItemsSource

    fun createRx(initialDataSource: String, cached: Boolean = true): PagedItemsSourceRx
}
