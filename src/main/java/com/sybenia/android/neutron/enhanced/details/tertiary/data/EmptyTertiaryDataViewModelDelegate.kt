/*
 * Tertiary data delegate whose LiveData holds an empty list from construction, so observers get a
 * value but no row items.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate

internal class EmptyTertiaryDataViewModelDelegate : TertiaryDataViewModelDelegate {
    override val tertiaryData = MutableLiveData<List<TertiaryData>>()

    init {
        tertiaryData.value = emptyList()
    }
}
