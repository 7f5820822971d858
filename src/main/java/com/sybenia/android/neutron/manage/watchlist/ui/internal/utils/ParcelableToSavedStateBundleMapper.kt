/*
 * Converts a Parcelable into a saved-state Bundle by delegating to the shared toSavedStateBundle
 * extension; the @Inject constructor lets it be injected wherever this mapping is needed.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal.utils

import android.os.Bundle
import android.os.Parcelable
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import javax.inject.Inject

class ParcelableToSavedStateBundleMapper @Inject constructor() {

    fun map(parcelable: Parcelable): Bundle = parcelable.toSavedStateBundle()
}
