/*
 * Player event carrying the ended chapter's stream mgid and completion flag.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

class DidEndChapter(val streamMgid: String, val complete: Boolean) : VideoPlayerEvent()
