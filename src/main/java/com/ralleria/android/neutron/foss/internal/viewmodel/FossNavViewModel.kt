/*
 * Common contract for observing navigation requests from the license view models.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.foss.internal.FossNavDirection

internal interface FossNavViewModel {

    val navEvent: LiveData<FossNavDirection>
}
