/*
 * Maps a module's icon parameter to a drawable: LIVE_STREAM gets the live-stream icon, NONE and
 * UNKNOWN get null, and iconVisible is true only when an icon exists.
 */
package com.sybenia.android.neutron.home.grownups.commons.viewmodel

import com.sybenia.android.neutron.home.grownups.commons.R
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleIcon

class EnhancedModuleViewModelImpl(module: Module) : EnhancedModuleViewModel {
    override val icon: Int? = when (module.parameters.icon) {
        ModuleIcon.LIVE_STREAM -> R.drawable.common_ic_live_stream
        ModuleIcon.NONE, ModuleIcon.UNKNOWN -> null
    }
    override val iconVisible: Boolean = icon != null
}
