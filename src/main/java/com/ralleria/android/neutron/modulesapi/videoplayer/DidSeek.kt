/*
 * A data-free singleton VideoPlayerEvent marking a finished seek; see WillSeek.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object DidSeek : VideoPlayerEvent()
