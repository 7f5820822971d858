package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.MutableLiveData
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.util.OperationState
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Holds the items' load state, which starts as Idle before any load. One per player screen: the
 * guide's refreshes write it and its visibility reads it.
 */
@ActivityRetainedScoped
class EpgItemsStateHolder @Inject constructor() {
    val itemsState = MutableLiveData<OperationState<List<EpgItem>, Unit>>(OperationState.Idle)
}
