/*
 * Keeps one app-wide flag that says whether the profile picker should be shown. It starts false
 * and holds whatever callers last set.
 */
package com.ralleria.android.neutron.commons.profiles

import com.ralleria.android.neutron.modulesapi.content.context.ProfilePickerStateHolder

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationProfilePickerStateHolder @Inject constructor() : ProfilePickerStateHolder {

    /**
     * Atomic, so a write on one thread is seen by reads on any other.
     */
    private val shouldDisplay = AtomicBoolean(false)

    override fun setDisplayProfilePickerState(shouldDisplay: Boolean) {
        this.shouldDisplay.set(shouldDisplay)
    }

    override fun resetProfilePickerState() {
        setDisplayProfilePickerState(false)
    }

    override fun shouldDisplayProfilePicker(): Boolean = shouldDisplay.get()
}
