package com.quadafen.playplex.domain.model

interface ItemWithPromoResources {
    val promoResourceLinks: List<PromoResourceLink>
}
