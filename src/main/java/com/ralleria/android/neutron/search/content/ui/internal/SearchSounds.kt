/*
 * Wraps the raw resource search_content_item_selected_sound as a SoundId, so audio callers can
 * refer to it through one constant.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.ralleria.android.neutron.modulesapi.audio.SoundId
import com.ralleria.android.neutron.search.content.ui.R

internal val CONTENT_ITEM_SELECTED_SOUND = SoundId.RawId(R.raw.search_content_item_selected_sound)
