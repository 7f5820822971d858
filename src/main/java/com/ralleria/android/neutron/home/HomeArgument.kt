package com.ralleria.android.neutron.home

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.ScreenTypeHolder
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import kotlinx.parcelize.Parcelize

/**
 * The home screen's argument: it always shows the HOME screen of the app configuration.
 */
@Parcelize
data class HomeArgument(override val screenType: ScreenType = ScreenType.HOME) : ScreenTypeHolder, Parcelable
