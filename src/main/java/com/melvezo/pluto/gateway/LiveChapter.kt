/*
 * Describes a live-stream chapter for the player. It parses the content MGID once and returns it
 * for both the id and the MGID. It reports itself as live with a zero start offset, and leaves
 * every metadata field and the beacon set empty. It also carries channel, episode and chapter
 * identifiers from the session data and the nullable arguments.
 */
package com.melvezo.pluto.gateway

import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.functional.Optional

class LiveChapter(
    contentMGID: String,
    sessionData: SessionData,
    episodeId: String?,
    chapterId: String?
) : Chapter {
    /**
     * getId and getMgid both come from this one parsed instance, so they always agree.
     */
    private val chapterMgid: MGID = MGID.make(contentMGID)
    override fun getId(): String = chapterMgid.toString()
    override fun getExpectedDurationInSeconds(): Optional<Float> = Optional.empty()
    override fun getTitle(): Optional<String> = Optional.empty()
    override fun getFranchise(): Optional<String> = Optional.empty()
    override fun getContentType(): Optional<String> = Optional.empty()
    override fun getAirDate(): Optional<String> = Optional.empty()
    override fun getLinearPubDate(): Optional<String> = Optional.empty()
    override fun isDigitalExclusive(): Optional<Boolean> = Optional.empty()
    override fun getSeasonN(): Optional<String> = Optional.empty()
    override fun getEpisodeN(): Optional<String> = Optional.empty()

    private val descriptor: Optional<String> = Optional.empty()
    override fun getContentDescriptor(): Optional<String> = descriptor
    override fun toVerboseString(): String = "LiveChapter"
    override fun getMgid(): MGID = chapterMgid
    override fun getBeacons(): Set<Beacon> = setOf()
    @Deprecated("Deprecated in Java", ReplaceWith("0"))
    override fun getStartOffset(): Long = 0
    override fun isLive(): Boolean = true
    /**
     * The channel id comes from the session id, not from contentMGID.
     */
    val channelId: String = sessionData.sessionId.value
    /**
     * A null argument becomes the literal text "null", so readers of episodeId and chapterId never
     * get a Kotlin null.
     */
    val episodeId: String = episodeId ?: "null"
    val chapterId: String = chapterId ?: "null"
}
