/*
 * Defines a page item: card data, a required click handler that receives the column count, and
 * bind and unbind hooks that do nothing by default.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

interface EnhancedPageItemViewModel {

    val cardData: LiveData<CardData>

    fun onBound() = Unit

    fun onUnBound() = Unit

    fun onClicked(columnCount: Int)
}
