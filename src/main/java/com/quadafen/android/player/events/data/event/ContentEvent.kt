/*
 * Models the playback events a player can emit for one piece of content as a closed set of
 * immutable data classes. Each event carries the session, the content value, an optional chapter
 * and a playback position. Start, Resume, LoadingEnded and Tick also carry one extra value of
 * their own.
 */
package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentUri
import com.quadafen.android.player.events.data.content.VideoQualityData
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.time.SystemTimeStampInMillis

/**
 * Because the interface is sealed, a when over a ContentEvent can cover every variant without an
 * else branch. The ContentType parameter keeps the concrete content class visible to consumers.
 */
sealed interface ContentEvent<ContentType : ContentData> : Event<ContentType> {

	/**
	 * Null means the event is not tied to any chapter.
	 */
	val chapterData: ChapterData?
	val playbackPosition: ContentPlaybackPositionInMillis

	/**
	 * Start and Resume are the only variants that carry a ContentUri.
	 */
	data class Start<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis,
		val contentUri: ContentUri
	) : ContentEvent<ContentType>

	data class LoadingStarted<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis
	) : ContentEvent<ContentType>

	/**
	 * The only variant that carries VideoQualityData.
	 */
	data class LoadingEnded<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis,
		val videoQualityData: VideoQualityData
	) : ContentEvent<ContentType>

	data class Progress<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis
	) : ContentEvent<ContentType>

	data class Resume<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis,
		val contentUri: ContentUri
	) : ContentEvent<ContentType>

	data class Interrupted<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis
	) : ContentEvent<ContentType>

	data class End<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis
	) : ContentEvent<ContentType>

	/**
	 * The only variant with a system timestamp, so it records wall-clock time next to the content
	 * position. Equality compares every field, so two Ticks differ whenever their timestamps
	 * differ.
	 */
	data class Tick<ContentType : ContentData>(
		override val sessionData: SessionData,
		override val contentData: ContentType,
		override val chapterData: ChapterData?,
		override val playbackPosition: ContentPlaybackPositionInMillis,
		val systemTimeStamp: SystemTimeStampInMillis
	) : ContentEvent<ContentType>
}
