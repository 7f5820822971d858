/*
 * Picks the home screen's scroll-measurement handler from a feature flag.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagManager
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import dagger.Lazy
import javax.inject.Inject

class HomeScreenScrollMeasurementDelegateProvider @Inject constructor(private val featureFlagManager: FeatureFlagManager,
  private val defaultDelegate: Lazy<DefaultHomeScreenScrollMeasurementDelegate>,
  private val nonTrackingDelegate: Lazy<NonTrackingHomeScreenScrollMeasurementDelegate>) {

    fun provide(): HomeScreenScrollMeasurementDataHandler {
        // The flag is read again on each provide() call, so a flag change applies to the next
        // caller. Only the chosen Lazy's get() runs, so this call does not create the other
        // delegate.
        return if (featureFlagManager.isEnabled(FeatureFlag.HOME_SCREEN_SCROLL_MEASUREMENT_ENABLED)) {
            defaultDelegate.get()
        } else {
            nonTrackingDelegate.get()
        }
    }
}
