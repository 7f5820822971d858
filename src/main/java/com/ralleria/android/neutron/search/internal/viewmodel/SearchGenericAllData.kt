/*
 * Pairs the searchable items with the extra data the extension uses to build adapter items.
 */
package com.ralleria.android.neutron.search.internal.viewmodel

data class SearchGenericAllData<DataT, ExtrasT>(
    val items: List<DataT>,
    val extras: ExtrasT
)
