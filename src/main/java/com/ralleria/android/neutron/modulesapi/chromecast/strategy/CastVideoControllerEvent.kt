/*
 * Commands to the player while casting: close it, pause it, or update its CastPlayerState. Only
 * the update carries data, so it is a class and the others are objects.
 */
package com.ralleria.android.neutron.modulesapi.chromecast.strategy

sealed class CastVideoControllerEvent {
    object ClosePlayer : CastVideoControllerEvent()
    object PausePlayer : CastVideoControllerEvent()
    class UpdateCastPlayerState(val castState: CastPlayerState) : CastVideoControllerEvent()
}
