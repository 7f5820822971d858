package com.quadafen.playplex.tv.modulesapi.account

/**
 * A step of the TV account flow that other screens react to.
 */
interface TvAccountFlowEvent
