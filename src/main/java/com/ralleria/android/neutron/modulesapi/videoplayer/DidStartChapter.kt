/*
 * Player event carrying the stream mgid of the chapter that started.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

class DidStartChapter(val streamMgid: String) : VideoPlayerEvent()
