package com.quadafen.playplex.domain.model

/**
 * A promotional zone (e.g. the upsell shown on exit): its texts, links and the background and
 * logo images.
 */
data class TemplateZone(
    val title: String? = null,
    val mgid: String? = null,
    val urlKey: String? = null,
    val subheaderText: String? = null,
    val headerText: String? = null,
    val entityType: String? = null,
    val subType: String? = null,
    val copy: String? = null,
    val promoResourceLinks: List<PromoResourceLink> = emptyList(),
    val backgroundImage: Image? = null,
    val logoImage: Image? = null
) {

    /**
     * The button link of the platform; without a platform, the primary ("Button1") or the
     * secondary ("Button2") link.
     */
    fun getLinkByType(platformType: PlatformType?, primary: Boolean = true): PromoResourceLink? {
        val type = when (platformType) {
            PlatformType.ANDROID -> "buttonAndroid"
            PlatformType.ANDROID_TV -> "buttonAndroidTv"
            PlatformType.FIRE_TV -> "buttonFireTv"
            null -> if (primary) "Button1" else "Button2"
        }
        return promoResourceLinks.firstOrNull { it.type == type }
    }
}
