/*
 * What each module exposes: title, data source, template, display parameters and provider.
 */
package com.quadafen.playplex.domain.model

interface BaseModule {
    val title: String
    val dataSource: String
    val mgid: String
    val templateType: TemplateType
    val parameters: ModuleParameters
    val carouselType: String
    val provider: String
}
