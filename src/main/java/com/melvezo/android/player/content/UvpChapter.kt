/*
 * Presents a ChapterData record as a Chapter by handing its fields straight through, wrapping the
 * optional ones with asOptional.
 */
package com.melvezo.android.player.content

import com.melvezo.android.player.loader.asOptional
import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.utils.adapters.ChapterData
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimeInterval

class UvpChapter(private val chapterData: ChapterData) : Chapter {
    /**
     * Built once at construction with the zero-based index, so a chapter with sequence 3 prints as
     * Chapter(2, id).
     */
    private val chapterLiteral = "Chapter(${chapterData.sequence - 1}, ${chapterData.id})"

    override fun getMgid(): MGID = chapterData.mgid
    override fun getId() = chapterData.id
    override fun getExpectedDurationInSeconds(): Optional<Float> = asOptional(chapterData.durationInSeconds)
    @Deprecated("Deprecated in Java")
    override fun getStartOffset() = chapterData.contentOffset
    override fun getBeacons(): Set<Beacon> = chapterData.beacons
    override fun getInterval(): TimeInterval = chapterData.interval
    override fun getSequence() = chapterData.sequence
    /**
     * Sequence is one-based, so sequence 1 gives index 0; UvpContentItem lists chapters in this
     * order.
     */
    override fun getSequenceIndex() = getSequence() - 1
    override fun isLive() = chapterData.isLive
    override fun getContentType() = asOptional(chapterData.contentTypeLiteral)
    override fun getFranchise() = asOptional(chapterData.franchise)
    override fun getSeasonN() = asOptional(chapterData.seasonN)
    override fun getEpisodeN() = asOptional(chapterData.episodeN)
    override fun getContentDescriptor() = asOptional(chapterData.contentDescriptor)
    override fun getTitle() = asOptional(chapterData.chapterTitle)
    override fun getAirDate() = asOptional(chapterData.airDate)
    override fun getLinearPubDate() = asOptional(chapterData.linearPubDate)
    override fun isDigitalExclusive() = asOptional(chapterData.digitalExclusive)

    /**
     * The verbose form is just the MGID, while toString gives the short index and id literal.
     */
    override fun toVerboseString() = getMgid().toString()
    override fun toString() = chapterLiteral
}
