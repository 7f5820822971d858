/*
 * Adds an optional onClear hook that does nothing by default.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

interface TertiaryDataViewModelDelegate : TertiaryDataViewModel {
    fun onClear() {}
}
