/*
 * Sealed set of media session commands: five parameterless objects plus SeekTo, which carries a
 * target position.
 */
package com.quadafen.playplex.tv.modulesapi.mediasession

sealed class MediaSessionEvents {
   object Play : MediaSessionEvents()
   object Pause : MediaSessionEvents()
   object SkipToNext : MediaSessionEvents()
   object SkipToPrevious : MediaSessionEvents()
   object Stop : MediaSessionEvents()
   data class SeekTo(val position: Long) : MediaSessionEvents()
}
