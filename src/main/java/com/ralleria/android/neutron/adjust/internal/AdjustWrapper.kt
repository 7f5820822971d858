/*
 * Forwards calls to the Adjust SDK's static API. The init method passes a config to
 * Adjust.onCreate, and each event token is wrapped in an AdjustEvent before it is tracked.
 * Attribution fields are copied into an AdjustTrackerData. The advertising id comes from the
 * injected use case, and both its value and any error are wrapped in an OperationResult, so
 * subscribers always get a success signal.
 */
package com.ralleria.android.neutron.adjust.internal

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.util.OperationResult
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

class AdjustWrapper(
    val downloadAdvertIdUseCase: DownloadAdvertIdUseCase
) {
    fun init(config: AdjustConfig) {
        Adjust.onCreate(config)
    }

    fun trackEventToken(eventToken: String) {
        val adjustEvent = AdjustEvent(eventToken)
        Adjust.trackEvent(adjustEvent)
    }

    fun getAdid(): String? {
        return Adjust.getAdid()
    }

    fun getTrackerData(): AdjustTrackerData {
        // When Adjust has no attribution yet, the default AdjustTrackerData is returned instead of
        // null.
        return Adjust.getAttribution()?.let {
            AdjustTrackerData(
                it.creative,
                it.campaign,
                it.network,
                it.adgroup
            )
        } ?: AdjustTrackerData()
    }

    // A blank advertising id is replaced by the all-zero id.
    fun getGoogleAdId(): Single<OperationResult<String, Throwable>> =
        downloadAdvertIdUseCase()
            .map { googleAdID ->
                googleAdID.ifBlank { "00000000-0000-0000-0000-000000000000" }.toOperationSuccess<String, Throwable>()
            }.onErrorReturn {
                it.toOperationError<String, Throwable>()
            }

    fun setEnabled(enabled: Boolean) {
        Adjust.setEnabled(enabled)
    }
}
