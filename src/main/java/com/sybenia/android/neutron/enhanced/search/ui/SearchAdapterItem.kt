/*
 * A bindable list item that adds a content comparison against another search item.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

interface SearchAdapterItem : BindableAdapterItem {

    fun areContentsTheSame(item: SearchAdapterItem): Boolean
}
