/*
 * Subscribes to application tracker events and, when an event with subType 8 arrives, starts
 * Youbora with the configured account code and freshly generated device info. A blank account code
 * is logged, and startup is skipped. Youbora.init runs on a newly created thread, so the event
 * callback does not wait for it.
 */
package com.quadafen.android.player.tracker.avia.youbora

import com.galsavio.android.uvp.tracking.youbora.Youbora
import com.quadafen.android.player.avia.wrapper.tracker.AviaApplicationTracker
import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfigHolder
import com.quadafen.android.player.tracker.avia.generator.GenerateAviaDeviceInfoUseCase

import javax.inject.Inject

import timber.log.Timber

class YouboraTrackingManager @Inject constructor(
    private val aviaApplicationTracker: AviaApplicationTracker,
    private val startYouboraUseCase: StartYouboraUseCase,
    private val generateDeviceInfoUseCase: GenerateAviaDeviceInfoUseCase,
    private val aviaTrackerConfigHolder: AviaTrackerConfigHolder,
) {

    fun init() {
        aviaApplicationTracker.subscribeToEvents({
            if (it.subType == 8) {
                // The account code is read from the config when the event arrives, not when init
                // is called.
                val accountCode = aviaTrackerConfigHolder.config.accountCodeYoubora
                if (accountCode.isNotBlank()) {
                    // The try covers device-info generation and starting the thread, not
                    // Youbora.init itself, which runs later on that thread.
                    try {
                        startYouboraUseCase(
                            accountCode = accountCode,
                            deviceInfo = generateDeviceInfoUseCase(),
                        )
                    } catch (ex: Exception) {
                        Timber.e(ex, "Youbora init failed!")
                    }
                } else {
                    Timber.e("Can't init Youbora. Account code is undefined!")
                }
            }
        }, 22)
    }

    class StartYouboraUseCase @Inject constructor() {
        operator fun invoke(
            accountCode: String,
            deviceInfo: String,
        ) {
            // Each call creates and starts a new thread, so every matching event triggers another
            // Youbora.init.
            Thread {
                Youbora.init(
                    accountCode,
                    deviceInfo,
                )
                // This is logged from the worker thread once Youbora.init returns.
                Timber.d("Youbora initialized. account code: $accountCode, deviceInfo: $deviceInfo")
            }.start()
        }
    }

}
