package com.ralleria.android.neutron.player

import com.ralleria.android.neutron.modulesapi.audio.SoundId

/**
 * Played when the user leaves the player with back.
 */
internal val BACK_BUTTON_SOUND = SoundId.RawId(R.raw.player_back_button_sound)
