/*
 * Wraps the media home builder constructors in injectable methods, so code that builds channels
 * and programs receives this class instead of constructing builders itself. Each call returns a
 * new builder, and the overloads that take an existing program start from that program's values.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.PreviewChannel
import com.google.android.mediahome.video.PreviewProgram
import com.google.android.mediahome.video.WatchNextProgram
import javax.inject.Inject

/**
 * Hands out the media home builders, so that the factories get them through injection.
 */
internal class ChannelWrapper @Inject constructor() {

    fun createChannelBuilder(): PreviewChannel.Builder = PreviewChannel.Builder()

    fun createPreviewProgramBuilder(): PreviewProgram.Builder = PreviewProgram.Builder()

    /**
     * Starting from the existing program keeps every column that the caller does not set again.
     */
    fun createPreviewProgramBuilder(existingProgram: PreviewProgram): PreviewProgram.Builder =
        PreviewProgram.Builder(existingProgram)

    fun createWatchNextProgramBuilder(): WatchNextProgram.Builder = WatchNextProgram.Builder()

    fun createWatchNextProgramBuilder(existingProgram: WatchNextProgram): WatchNextProgram.Builder =
        WatchNextProgram.Builder(existingProgram)
}
