/*
 * Bundles an app update descriptor with the strategy to apply on close, parcelable so it can
 * travel between Android components.
 */
package com.ralleria.android.neutron.modulesapi.update

import android.os.Parcelable
import com.quadafen.playplex.domain.configuration.model.AppUpdate
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code and creator from the primary constructor's properties.
 */
@Parcelize
data class UpdateConfig(
    val appUpdate: AppUpdate,
    val closeUpdateStrategy: CloseUpdateStrategy
) : Parcelable
