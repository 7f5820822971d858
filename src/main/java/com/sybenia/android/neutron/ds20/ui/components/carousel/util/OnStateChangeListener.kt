/*
 * Callback interface that hands its implementer a state as a nullable Parcelable.
 */
package com.sybenia.android.neutron.ds20.ui.components.carousel.util

import android.os.Parcelable

interface OnStateChangeListener {
    fun onStateChanged(state: Parcelable?)
}
