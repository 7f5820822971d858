/*
 * Supplies a movie's tertiary data row, built synchronously once at construction from the screen
 * model.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.main.model.CoreModel

internal class MovieTertiaryDataViewModelDelegate(model: CoreModel) : TertiaryDataViewModelDelegate {
    override val tertiaryData = MutableLiveData<List<TertiaryData>>()

    init {
        // The cast requires the model to implement ItemWithTertiaryData; any other CoreModel
        // throws ClassCastException here.
        tertiaryData.value = MovieTertiaryDataBuilder().build(model as ItemWithTertiaryData)
    }
}
