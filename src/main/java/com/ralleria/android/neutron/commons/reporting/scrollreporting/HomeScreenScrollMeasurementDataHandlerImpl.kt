/*
 * Serves the scroll measurement handler interface by delegating every call to the object that the
 * provider returns once, during construction.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import javax.inject.Inject

class HomeScreenScrollMeasurementDataHandlerImpl @Inject constructor(
    private val homeScreenScrollMeasurementDelegateProvider: HomeScreenScrollMeasurementDelegateProvider
) : HomeScreenScrollMeasurementDataHandler by homeScreenScrollMeasurementDelegateProvider.provide()
