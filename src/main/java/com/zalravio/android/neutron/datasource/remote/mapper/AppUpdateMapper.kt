/*
 * Extension that converts an AppUpdateAPI into the domain AppUpdate, replacing missing strings
 * with empty ones.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.AppUpdateAPI
import com.quadafen.playplex.domain.configuration.model.AppUpdate

/**
 * A missing forcedUpdate flag counts as forced, and the secondary texts fill the skip fields.
 */
internal fun AppUpdateAPI.mapToAppUpdate() =
    AppUpdate(
        backgroundColor = this.backgroundColor.orEmpty(),
        image = images.map(),
        updateURL = this.updateURL.orEmpty(),
        forcedUpdate = this.forcedUpdate ?: true,
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        skipButtonText = this.secondaryTitle.orEmpty(),
        skipDescription = this.secondaryDescription.orEmpty()
    )
