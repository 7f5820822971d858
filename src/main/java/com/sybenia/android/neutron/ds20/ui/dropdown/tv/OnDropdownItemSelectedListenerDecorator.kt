package com.sybenia.android.neutron.ds20.ui.dropdown.tv

import com.sybenia.android.neutron.ds20.ui.model.dropdown.OnDropdownItemSelectedListener
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem

/**
 * Forwards a selection to the wrapped listener; subclasses add their own handling around it. A
 * null listener makes forwarding a no-op.
 */
open class OnDropdownItemSelectedListenerDecorator(
    private val listener: OnDropdownItemSelectedListener?
) : OnDropdownItemSelectedListener {

    override fun onSelected(item: PaladinDropdownItem) {
        listener?.onSelected(item)
    }
}
