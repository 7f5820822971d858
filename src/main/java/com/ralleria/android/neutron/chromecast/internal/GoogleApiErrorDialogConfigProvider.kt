/*
 * Enables the Google API error dialog only when the current app configuration has casting enabled
 * and the device is not detected as an Amazon device.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.cast.integrationapi.googleapi.GoogleApiErrorDialogConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

class GoogleApiErrorDialogConfigProvider(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val amazonDetector: AmazonDeviceDetector
) : GoogleApiErrorDialogConfig {

    override fun isErrorDialogEnabled() = appConfigurationHolder.get().isCastEnabled && !amazonDetector.isAmazonDevice()
}
