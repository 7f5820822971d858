package com.quadafen.playplex.domain.model

interface ItemWithPromoResources {
    val promoResourceLinks: List<PromoResourceLink>

    /**
     * The first link whose type is "Button1" or "Button", or has no known button type at all
     * (the same rule as UniversalItem.primaryButton, where such links are NoButton).
     */
    val primaryButton: PromoResourceLink?
        get() = promoResourceLinks.firstOrNull { it.type in PRIMARY_TYPES || it.type !in KNOWN_TYPES }

    /** The first link of type "Button2". */
    val secondaryButton: PromoResourceLink?
        get() = promoResourceLinks.firstOrNull { it.type == "Button2" }
}

private val PRIMARY_TYPES = setOf("Button1", "Button")
private val KNOWN_TYPES = setOf("Button1", "Button", "Button2", "buttonAndroid", "buttonFireTv", "buttonAndroidTv")
