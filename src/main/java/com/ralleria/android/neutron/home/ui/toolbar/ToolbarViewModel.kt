/*
 * Toolbar contract: implementers expose availability flags and an event holder, and the default
 * click handlers set the matching event on toolbarEvents, so implementers need only supply that
 * holder.
 */
package com.ralleria.android.neutron.home.ui.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent

interface ToolbarViewModel {
    sealed class ToolbarEvent {
        object ShowSearchClickedEvent : ToolbarEvent()
        object ShowSettingsClickedEvent : ToolbarEvent()
    }

    val searchAvailable: LiveData<Boolean>
    val settingsAvailable: Boolean
    val toolbarEvents: SingleLiveEvent<ToolbarEvent>

    fun onSettingsClick() {
        toolbarEvents.value = ToolbarEvent.ShowSettingsClickedEvent
    }

    fun onSearchClick() {
        toolbarEvents.value = ToolbarEvent.ShowSearchClickedEvent
    }

    companion object {
        @JvmStatic
        val EMPTY: ToolbarViewModel = object : ToolbarViewModel {
            override val searchAvailable: LiveData<Boolean>
                get() = MutableLiveData(false)
            override val settingsAvailable: Boolean
                get() = false
            override val toolbarEvents: SingleLiveEvent<ToolbarEvent>
                get() = SingleLiveEvent()
        }
    }
}
