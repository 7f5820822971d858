/*
 * Shared contract for settings rows: separator toggling and visibility reads.
 */
package com.sybenia.android.neutron.ds20.ui.settings

import android.view.View
import androidx.core.view.isVisible

interface PaladinSettingsItem {

    fun setSeparatorVisible(visible: Boolean)

    /**
     * A non-View implementer throws ClassCastException.
     */
    fun isVisible() = (this as View).isVisible
}
