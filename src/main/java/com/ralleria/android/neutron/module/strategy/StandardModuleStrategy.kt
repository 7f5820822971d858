/*
 * Describes how a module is displayed, as a data class whose flags and resolver functions can be
 * overridden per instance; only the aspect ratio, layout and size definition have no defaults, and
 * with the remaining defaults only the meta is shown.
 */
package com.ralleria.android.neutron.module.strategy

import android.content.res.Resources
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Default resolvers read only the HomeModel: title and content description return its title,
 * description wraps its description while ignoring the item and subtitle creator, and logo and
 * header return empty strings.
 */
data class StandardModuleStrategy(
    override val defaultAspectRatioImage: Int,
    override val layout: Int,
    override val sizeDefinition: ModuleSizeDefinition,
    override val displayLogo: Boolean = false,
    override val displayMeta: Boolean = true,
    override val displayTitle: Boolean = false,
    val displayDescription: Boolean = false,
    val resolveTitle: (HomeModel) -> String = { it.title },
    val logo: (HomeModel) -> String = { "" },
    val resolveDescription: (HomeModel, UniversalItem?, EpisodeLocalizedSubtitleTextCreator) -> IText =
        { homeModel, _, _ -> Text.of(homeModel.description) },
    val resolveContentDescription: (HomeModel) -> String = { it.title },
    val resolveHeader: (HomeModel, UniversalItem, Resources, CustomItemTagProvider) -> CharSequence =
        { _, _, _, _ -> "" },
) : ModuleStrategy()
