/*
 * A feed screen: mgid, titles, descriptions, background and images, navigation url, and its
 * ordered modules, which getModule searches by template type.
 */
package com.quadafen.playplex.domain.model

data class Screen(
    val mgid: String? = null,
    val title: String? = null,
    val pageTitle: String? = null,
    val modules: List<Module> = emptyList(),
    val backgroundUrl: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val images: List<Image> = emptyList(),
    val navigationUrl: String? = null
)

/**
 * The first module of the template type, or null.
 */
fun Screen.getModule(templateType: TemplateType): Module? = modules.firstOrNull { it.templateType == templateType }
