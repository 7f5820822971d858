/*
 * Raw sound resources of the parent gate: one for the parent cue and one for the sign-in button.
 */
package com.ralleria.android.neutron.parentgate.internal

import com.ralleria.android.neutron.modulesapi.audio.SoundId
import com.ralleria.android.neutron.parentgate.R

internal val PARENT_CUE_SOUND = SoundId.RawId(R.raw.parent_gate_auth_mvpd_introduction_cue_sound)

internal val SIGN_IN_BUTTON_SOUND = SoundId.RawId(R.raw.parent_gate_sign_in_button_sound)
