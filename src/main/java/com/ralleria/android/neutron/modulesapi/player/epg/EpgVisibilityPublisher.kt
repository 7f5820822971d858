/*
 * Gives EPG visibility its own publisher type with an empty default.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface EpgVisibilityPublisher : VisibilityPublisher {
    companion object {
        val EMPTY = object : EpgVisibilityPublisher {
            // Starts with no value, so observers get nothing until a value is set.
            override val visible = MutableLiveData<Boolean>()
        }
    }
}
