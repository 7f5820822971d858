/*
 * Page view model that is also told which adapter position was bound.
 */
package com.sybenia.android.neutron.enhanced.details.pages

interface ContentPageViewModel : PageViewModel {
    fun onItemBoundAt(adapterPosition: Int)
}
