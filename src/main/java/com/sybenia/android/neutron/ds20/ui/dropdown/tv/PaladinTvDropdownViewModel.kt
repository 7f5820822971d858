/*
 * Holds the state shared by the dropdown view and its dialog: the items, the dialog texts, the
 * selection decorator and a hide signal. onDropdownItemSelected first forwards a selection to the
 * decorator, then pulses hideDialog to close the open dialog.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown.tv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

class PaladinTvDropdownViewModel {
    var onDropdownItemSelectedListenerDecorator: OnDropdownItemSelectedListenerDecorator? = null
    private val _hideDialog = MutableLiveData<Boolean>()
    val hideDialog: LiveData<Boolean> = _hideDialog
    var wrappedItems: List<PaladinDropdownItemTvWrapper> = emptyList()
        private set
    var dialogHeader: String = ""
    var dialogBody: String = ""
    val itemsBinder = BindingRecyclerViewBinder<PaladinDropdownItemTvWrapper>()

    /**
     * Each assignment builds one wrapper per item, each pointing back to this view model. For
     * example, three items yield three wrappers, and the old wrappers are replaced.
     */
    var items: List<PaladinDropdownItem> = emptyList()
        set(value) {
            field = value
            wrappedItems =
                value.map { PaladinDropdownItemTvWrapper(PaladinDropdownItemTvWrapper.BindingData(it, this)) }
        }

    fun onDropdownItemSelected(paladinDropdownItem: PaladinDropdownItem) {
        onDropdownItemSelectedListenerDecorator?.onSelected(paladinDropdownItem)
        // Setting value delivers true synchronously to active observers, so the showing dialog
        // dismisses before the reset below runs.
        _hideDialog.value = true
        // Reset so that a dialog opened later is not dismissed right away
        _hideDialog.value = false
    }
}
