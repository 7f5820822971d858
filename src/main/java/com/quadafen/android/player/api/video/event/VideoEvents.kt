/*
 * Declares one listener callback per event type, each with an empty default body, so an
 * implementer overrides only the events it needs.
 */
package com.quadafen.android.player.api.video.event

interface VideoEvents {

    /* video content event */
    fun onContentEvent(event: ContentEvent) {}

    /**
     * By default errors are silently dropped, so error handling needs an override.
     */
    fun onErrorEvent(event: ErrorEvent) {}

    /* generic ad event */
    fun onAdEvent(event: AdEvent) {}

    fun onAdPodEvent(event: AdPodEvent) {}

    fun onChapterEvent(event: ChapterEvent) {}

    fun onPlayerEvent(event: PlayerEvent) {}

    fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {}

    fun onUserEvent(event: UserEvent) {}
}
