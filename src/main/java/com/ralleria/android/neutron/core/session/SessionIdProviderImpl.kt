/*
 * Supplies one session id per singleton lifetime, reusing the persisted id unless it was created
 * 30 or more minutes ago, when a new GUID is stored with the current time.
 */
package com.ralleria.android.neutron.core.session

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.commons.contentcontext.GuidGenerator
import com.quadafen.playplex.domain.config.SessionIdProvider

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionIdProviderImpl @Inject constructor(
    private val sessionIdStorage: SessionIdStorage,
    private val currentTimeProvider: CurrentTimeProvider,
    private val guidGenerator: GuidGenerator
) : SessionIdProvider {

    /**
     * Assigned once in init and never refreshed, so a long-running process keeps the same id.
     */
    private var currentSessionId: String = ""

    init {
        currentSessionId = getSessionIdValue()
    }

    override fun getSessionId(): String = currentSessionId

    private fun getSessionIdValue(): String {
        val now = currentTimeProvider.getCurrentTimeMillis()
        // lastUpdate changes only when a new id is made, so age counts from creation, not last
        // use; a first run with stored 0 always renews.
        if (isSessionOutdated(now - sessionIdStorage.lastUpdate)) {
            sessionIdStorage.sessionId = guidGenerator.generateId()
            sessionIdStorage.lastUpdate = now
        }
        return sessionIdStorage.sessionId
    }

    /**
     * toMinutes truncates, so a gap of 29 minutes 59 seconds gives 29 and the id is kept.
     */
    private fun isSessionOutdated(durationInMillis: Long) = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) >= 30
}
