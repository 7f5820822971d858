/*
 * Declares the observable header state: the header model, visibility flags for the title header,
 * sub-header, description and logo, and show-more text state.
 */
package com.sybenia.android.neutron.iphub.header

import androidx.lifecycle.LiveData

interface HeaderViewModel {
    val headerVisible: LiveData<Boolean>
    val screenHeaderModel: LiveData<HeaderModel>
    val subHeaderVisible: LiveData<Boolean>
    val descriptionVisible: LiveData<Boolean>
    val logoVisible: LiveData<Boolean>
    val showMoreTextState: ShowMoreTextState
}
