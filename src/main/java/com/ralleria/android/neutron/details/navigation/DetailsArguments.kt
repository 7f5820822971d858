/*
 * Holds what the details screen is opened with: the item, an optional module and the cast
 * page-view reporting settings, parcelable so it can be put in a saved-state bundle.
 */
package com.ralleria.android.neutron.details.navigation

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfigHolder
import com.ralleria.android.neutron.modulesapi.common.UniversalItemHolder
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.getContainerDetailTargetEntityEden
import kotlinx.parcelize.Parcelize

/**
 * The reporting default is built from universalItem, which is declared before it: "content", the
 * item's container detail target entity (an empty string when that is null) and "detail".
 */
@Parcelize
data class DetailsArguments(
    override val universalItem: UniversalItem,
    val module: Module? = null,
    override val castPageViewReporting: CastPageViewReportingConfig = CastPageViewReportingConfig(
        "content",
        universalItem.getContainerDetailTargetEntityEden().orEmpty(),
        "detail",
    ),
) : CastPageViewReportingConfigHolder, UniversalItemHolder, Parcelable
