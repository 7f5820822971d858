/*
 * Presents a VMNContentSession as a prepared content item that also collects request parameters
 * and passes milestones to an instrumentation session. sessionProvider builds that session lazily
 * on first use, so the first milestone or close() creates it. The data future is never set in this
 * class, and isClosed reports false even after close().
 */
package com.melvezo.android.player.content

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.auth.AuthInfo
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.plugin.ContentMilestonesSession
import com.quadafen.concurrent.SettableSignallingFuture
import com.quadafen.concurrent.SignallingFuture
import com.quadafen.player.content.Parameters
import com.quadafen.player.content.RequestParameters
import com.quadafen.util.Properties
import com.quadafen.util.PropertyProvider
import java.util.UUID

@Suppress("UnusedPrivateMember")
class UvpPreparedContentItem(
    private val contentSession: VMNContentSession,
    val previousContent: MGID?,
    override val instanceId: UUID = UUID.randomUUID(),
    internal var appInstanceId: UUID = UUID.randomUUID(),
    sessionProvider: (PreparedContentItem) -> InstrumentationSession,
) : PreparedContentItem, ContentMilestonesSession, RequestParameters {
    /**
     * Read through to the session on each access, so it always reflects the session's current
     * MGID.
     */
    val contentMGID: MGID
        get() = contentSession.contentMgid

    /**
     * Only holds a value that outside code assigns.
     */
    internal var advertId: String? = null
    private val dummySignal = SettableSignallingFuture<PreparedContentItem.Data>()
    /**
     * Append-only backing store that add() fills in call order; duplicates are kept.
     */
    private val _requestParameters = mutableListOf<Parameters>()

    // created lazily on first access
    internal val instrumentationSession by lazy { sessionProvider(this) }

    /**
     * CCPA option parameter.
     */
    internal var ccpaOption = ""

    /**
     * Auth info
     */
    internal var auth: AuthInfo = AuthInfo.NO_AUTH

    /**
     * Read-only view of the same list, not a copy, so parameters added later also appear in a
     * reference taken earlier.
     */
    internal val requestParameters: List<Parameters> get() = _requestParameters

    @Deprecated("Should not be used", level = DeprecationLevel.WARNING, replaceWith = ReplaceWith(""))
    override val data: SignallingFuture<PreparedContentItem.Data>
        get() = dummySignal

    override val properties: PropertyProvider = Properties() // empty

    override val session: VMNContentSession
        get() = contentSession

    /**
     * Non-null parameters go to the overload that takes them; null parameters use the overload
     * without them.
     */
    override fun milestoneReached(milestoneType: InstrumentationSession.MilestoneType, parameters: Properties?) {
        parameters?.let {
            instrumentationSession.milestoneReached(milestoneType, it)
        } ?: instrumentationSession.milestoneReached(milestoneType)
    }

    override fun add(parameters: Parameters) {
        _requestParameters.add(parameters)
    }

    /**
     * A constant, independent of whether close() has run.
     */
    override fun isClosed() = false

    /**
     * If nothing has used the instrumentation session yet, this call first creates it through
     * sessionProvider and then closes it.
     */
    override fun close() {
        instrumentationSession.close()
    }
}
