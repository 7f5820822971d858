/*
 * Declares the LiveData of navigation directions that the top providers screen observes.
 */
package com.zalravio.android.neutron.mvpdpicker.providers

import androidx.lifecycle.LiveData
import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdProvidersNavDirection

interface MvpdProvidersNavEventPublisher {
    /**
     * Exposed as read-only LiveData, so observers can only watch the directions, not post them.
     */
    val mvpdNavEvent: LiveData<MvpdProvidersNavDirection>
}
