/*
 * Declares a factory that creates paged item sources from an initial data source string, in a
 * plain form and an Rx form.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx

interface ContinueWatchingPagedItemsSourceFactory {

    fun create(initialDataSource: String): PagedItemsSource

    fun createRx(initialDataSource: String): PagedItemsSourceRx
}
