package com.ralleria.android.neutron.player.playhead.session

/**
 * Turns the player's content sessions into the form the resume-watching store keeps.
 */
class VMNContentSessionConverter
