/*
 * Parcelable wrapper so the update config can travel in a fragment's saved-state arguments.
 */
package com.zalravio.android.neutron.app.update.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateOverlayArgument(val updateConfig: UpdateConfig) : Parcelable
