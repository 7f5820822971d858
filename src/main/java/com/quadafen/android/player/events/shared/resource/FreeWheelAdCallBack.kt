package com.quadafen.android.player.events.shared.resource

import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface

/**
 * Listens to the player for the FreeWheel ad breaks of a FreeWheel resource.
 */
interface FreeWheelAdCallBack : EventHandlerInterface
