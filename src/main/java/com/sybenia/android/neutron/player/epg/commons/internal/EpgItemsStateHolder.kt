package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.MutableLiveData
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationState
import javax.inject.Inject

/**
 * Holds the items' load state, which starts as Idle before any load.
 */
class EpgItemsStateHolder @Inject constructor() {
    val itemsState = MutableLiveData<OperationState<List<EpgItem>, Unit>>(OperationState.Idle)
}
