/*
 * Exposes error visibility and message as LiveData, plus a retry hook for the view.
 */
package com.ralleria.android.neutron.modulesapi.error

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

interface EnhancedErrorViewModel {
    val errorVisible: LiveData<Boolean>
    val errorMessage:LiveData<IText>
    fun onRetry()
}
