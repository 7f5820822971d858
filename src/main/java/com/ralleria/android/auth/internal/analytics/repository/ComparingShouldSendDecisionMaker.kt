/*
 * Decides whether a set of ids still needs uploading by comparing the decimal text of its hashCode
 * with the text saved after the last successful send. A set whose hashCode matches counts as
 * already sent; for example, a hashCode of -12345 is saved as "-12345" and later compared against
 * that string.
 */
package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.internal.base.repository.KeyValueStore

import javax.inject.Inject
import javax.inject.Named

class ComparingShouldSendDecisionMaker @Inject constructor(
        @Named("HashKeyStorage")
        private val hashKeyValueStore: KeyValueStore<String>
) : ShouldSendDecisionMaker {

    override fun shouldSendIds(analyticsIdsInputEntity: AnalyticsIdsInputEntity): Boolean {
        return hashKeyValueStore.get(KEY_ANALYTICS_IDS_SENT) != analyticsIdsInputEntity.hashCode().toString()
    }

    override fun markIdsAsSent(analyticsIdsInputEntity: AnalyticsIdsInputEntity) {
        hashKeyValueStore.set(KEY_ANALYTICS_IDS_SENT, analyticsIdsInputEntity.hashCode().toString())
    }

    companion object {
        const val KEY_ANALYTICS_IDS_SENT = "d31dnUoBu3n&#ka"
    }
}
