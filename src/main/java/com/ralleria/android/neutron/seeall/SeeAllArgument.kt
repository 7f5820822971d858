/*
 * Wraps the Module a see-all screen is opened for, as a Parcelable so it can travel inside a
 * Bundle.
 */
package com.ralleria.android.neutron.seeall

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.ModuleHolder
import com.quadafen.playplex.domain.model.Module
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeeAllArgument(
    override val module: Module
) : ModuleHolder, Parcelable
