/*
 * Wraps two raw audio resources as SoundId constants, one for the back button and one for see-all
 * content clicks; both are visible only inside this module.
 */
package com.ralleria.android.neutron.seeall

import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.modulesapi.audio.SoundId

internal val BACK_BUTTON_CLICK_SOUND = SoundId.RawId(R.raw.back_button_sound_value)

internal val SEE_ALL_CONTENT_CLICK_SOUND = SoundId.RawId(R.raw.see_all_content_click_sound_value)
