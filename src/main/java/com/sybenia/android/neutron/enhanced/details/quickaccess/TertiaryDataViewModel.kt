/*
 * Exposes the tertiary data list as LiveData that views can observe.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData

interface TertiaryDataViewModel {
    val tertiaryData: LiveData<List<TertiaryData>>
}
