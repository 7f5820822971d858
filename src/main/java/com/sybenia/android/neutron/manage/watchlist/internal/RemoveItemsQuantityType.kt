/*
 * Classes how many items a removal covered for reporting, keeping the title when there is exactly
 * one.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

sealed class RemoveItemsQuantityType {
    object NoItems : RemoveItemsQuantityType()
    data class SingleItem(val title: String) : RemoveItemsQuantityType()
    object MultipleItems : RemoveItemsQuantityType()
}
