/*
 * Hilt module in the singleton component that binds AppReviewController to the review path
 * matching the device's store.
 */
package com.sybenia.android.neutron.appreview

import com.sybenia.android.neutron.appreview.amazon.AmazonStoreReviewController
import com.sybenia.android.neutron.appreview.google.InAppReviewController
import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The provider has no scope, so each request checks the device again, and Dagger builds both
 * controllers before the choice is made.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppReviewModule {

    /**
     * Amazon devices review in the Amazon Appstore; every other device uses Google's in-app review.
     */
    @Provides
    fun provideAppReviewController(
        hardwareConfig: HardwareConfig,
        inAppReviewController: InAppReviewController,
        amazonStoreReviewController: AmazonStoreReviewController
    ): AppReviewController =
        if (hardwareConfig.isRunningOnAmazonDevice) amazonStoreReviewController else inAppReviewController
}
