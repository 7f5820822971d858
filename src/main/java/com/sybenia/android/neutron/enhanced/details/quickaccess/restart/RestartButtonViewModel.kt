/*
 * Contract for a restart button: its visibility, a navigation event fired by a click, and the
 * click handler.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.restart

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection

interface RestartButtonViewModel {
    val restartButtonVisible: LiveData<Boolean>
    val restartNavEvent: LiveData<DetailsNavDirection>

    fun onRestartButtonClick()
}
