/*
 * Kinds of promotional link button, held in PromoResourceLink.type.
 */
package com.quadafen.playplex.domain.model.universalitem

enum class PromoResourceLinkType {
    NoButton,
    Button,
    ButtonFireTV,
    ButtonPrimary,
    ButtonSecondary,
    ButtonAFTV
}
