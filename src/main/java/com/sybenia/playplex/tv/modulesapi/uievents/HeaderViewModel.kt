/*
 * Header contract that receives screen UI events and exposes header visibility as LiveData.
 */
package com.sybenia.playplex.tv.modulesapi.uievents

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

interface HeaderViewModel : ExternalViewModel {
    fun onUiEvent(event: UiEvent)
    val headerVisible: LiveData<Boolean>
}
