/*
 * Holds the parcelable arguments for the enhanced details screen: the universal item, an optional
 * module and a cast page-view reporting config, exposed through the two holder interfaces it
 * implements.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfigHolder
import com.ralleria.android.neutron.modulesapi.common.UniversalItemHolder
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.containerDetailTargetEntityEden
import kotlinx.parcelize.Parcelize

/**
 * When no reporting config is passed, one is built from the item's containerDetailTargetEntityEden
 * value, with an empty string used if that value is null.
 */
@Parcelize
data class EnhancedDetailsArguments(
    override val universalItem: UniversalItem,
    val module: Module? = null,
    override val castPageViewReporting: CastPageViewReportingConfig = CastPageViewReportingConfig(
        "content",
        universalItem.containerDetailTargetEntityEden ?: "",
        "detail",
    ),
) : CastPageViewReportingConfigHolder, UniversalItemHolder, Parcelable
