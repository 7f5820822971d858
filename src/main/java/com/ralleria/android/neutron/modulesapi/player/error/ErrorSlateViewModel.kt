/*
 * Declares the observable state an error slate binds to: nullable texts, visibility flags, an
 * optional button, call-to-action values, and one click entry point.
 */
package com.ralleria.android.neutron.modulesapi.player.error

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.quadafen.util.ErrorCallToAction

interface ErrorSlateViewModel : ErrorStateTracker {
    val errorSlateText: LiveData<IText?>
    val errorSlateSecondaryText: LiveData<IText?>
    val isErrorSlateSecondaryVisible: LiveData<Boolean>
    val buttonText: LiveData<IText?>
    val isButtonVisible: LiveData<Boolean>
    /**
     * The only method here; every other member is read-only LiveData for observers to watch.
     */
    fun onButtonClicked()
    val errorSlateVisible: LiveData<Boolean>
    val errorCallToAction: LiveData<ErrorCallToAction?>
    val errorCallToActionClicked: LiveData<ErrorCallToAction?>
}
