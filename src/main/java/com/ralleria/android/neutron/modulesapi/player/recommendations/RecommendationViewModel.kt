/*
 * A ScreenOverlayViewModel under the recommendation name, adding no members.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations

import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel

interface RecommendationViewModel : ScreenOverlayViewModel
