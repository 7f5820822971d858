package com.sybenia.android.neutron.enhanced.details.quickaccess.progress

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

/**
 * The watch progress of the item that quick access plays.
 */
interface QuickAccessProgressBarViewModel {
    val progressBarVisible: LiveData<Boolean>
    val progressPercent: LiveData<Int>
    val progressText: LiveData<IText>
}
