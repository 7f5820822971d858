/*
 * Exposes the ScreenType of the screen a component belongs to.
 */
package com.ralleria.android.neutron.modulesapi.common

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

interface ScreenTypeHolder {
    val screenType: ScreenType
}
