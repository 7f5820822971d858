/*
 * Converts the screen's module list and module parameters into domain Modules. The list extension
 * maps each module and calls the private parameters extension. Both use toEnum, which turns
 * free-text names into enum constants and can give different results for unknown and missing
 * names.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.ScreenAPI
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.domain.model.MetadataKind
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleIcon
import com.quadafen.playplex.domain.model.ModuleParameters
import com.quadafen.playplex.domain.model.TemplateType
import java.util.Locale

/**
 * The screen's rows; unknown template, display, icon or metadata names become UNDEFINED or NONE.
 */
internal fun List<ScreenAPI.ModuleAPI>?.toDomain(): List<Module> = orEmpty().map { module ->
    Module(
        urlKey = module.urlKey.orEmpty(),
        title = module.title.orEmpty(),
        description = module.description.orEmpty(),
        dataSource = module.dataSource.orEmpty(),
        seeAllDataSource = module.seeAllDataSource.orEmpty(),
        mgid = module.mgid.orEmpty(),
        templateType = TemplateType.from(module.templateType),
        templateRawName = module.templateType,
        parameters = module.parameters.toDomain(),
        carouselType = module.carouselType.orEmpty(),
        provider = module.provider.orEmpty(),
        displayType = module.displayType.toEnum(DisplayType.UNDEFINED)
    )
}

private fun ScreenAPI.ModuleParametersAPI?.toDomain(): ModuleParameters = this?.let {
    // The icon is the only field here that tells missing from unknown: null gives ModuleIcon.NONE,
    // and an unrecognised name gives ModuleIcon.UNKNOWN. Missing flags become false.
    ModuleParameters(
        aspectRatio = AspectRatio.get(it.aspectRatio),
        cellSize = CellSize.from(it.cellSize),
        displayMeta = it.displayMeta ?: false,
        showLogo = it.showLogo ?: false,
        showTitle = it.showTitle ?: false,
        showDescription = it.showDescription ?: false,
        icon = it.icon.toEnum(ModuleIcon.UNKNOWN, ModuleIcon.NONE),
        metadataKinds = it.metadataKinds.orEmpty().map { kind -> kind.toEnum(MetadataKind.UNDEFINED) },
        isTempleton = it.isTempleton ?: false,
        region = it.region
    )
} ?: ModuleParameters.NONE

private inline fun <reified T : Enum<T>> String?.toEnum(unknown: T, missing: T = unknown): T {
    // Names are upper-cased with Locale.ROOT and dashes become underscores, so "hero-large" looks
    // for HERO_LARGE; a null string returns missing.
    val name = this?.uppercase(Locale.ROOT)?.replace('-', '_') ?: return missing
    // No match returns unknown. missing defaults to unknown, so display type and metadata kinds
    // get one value for both cases.
    return enumValues<T>().firstOrNull { it.name == name } ?: unknown
}
