/*
 * Picks the primary and secondary buttons from a universal item's links and converts links between
 * the old model and the new one. The old model keeps the type as a string and the new one as an
 * enum. Unknown type strings become NoButton on the way in, and NoButton becomes a null string on
 * the way out.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.universalitem.PromoResourceLink
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLinkType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.PromoResourceLink as OldPromoResourceLink

/**
 * A missing or unknown type string maps to NoButton, so such a link also counts as primary. The
 * first link of either type wins.
 */
val UniversalItem.primaryButton get() =
        promoResourceLinks?.find {
            it?.type == PromoResourceLinkType.NoButton ||
            it?.type == PromoResourceLinkType.ButtonPrimary
        }

val UniversalItem.secondaryButton get() =
        promoResourceLinks?.find { it?.type == PromoResourceLinkType.ButtonSecondary }

/**
 * A null link gives null, not an old link with empty fields.
 */
fun PromoResourceLink?.toOldPromoResourceLink() = this?.let {
    OldPromoResourceLink(
        type = it.type?.toOldType(),
        url = it.url,
        copy = it.copy,
        popup = it.popup,
        image = it.image?.toOldImageDomain()
    )
}

fun OldPromoResourceLink.toNewPromoResourceLink() =
    PromoResourceLink(
        type = type.toNewType(),
        url = url,
        copy = copy,
        popup = popup,
        image = image?.toNewImageDomain()
    )

/**
 * The two mappers do not give back every string: "Button" reads as ButtonPrimary and is written
 * back as "Button1".
 */
private fun PromoResourceLinkType.toOldType() =
    when (this) {
        PromoResourceLinkType.NoButton -> null
        PromoResourceLinkType.ButtonPrimary -> "Button1"
        PromoResourceLinkType.ButtonSecondary -> "Button2"
        PromoResourceLinkType.ButtonFireTV -> "buttonFireTv"
        PromoResourceLinkType.Button -> "buttonAndroid"
        PromoResourceLinkType.ButtonAFTV -> "buttonAndroidTv"
    }

/**
 * Matching is exact and case-sensitive, so "button1" or null gives NoButton.
 */
private fun String?.toNewType() =
    when (this) {
        "buttonAndroid" -> PromoResourceLinkType.Button
        "buttonFireTv" -> PromoResourceLinkType.ButtonFireTV
        "Button1" -> PromoResourceLinkType.ButtonPrimary
        "Button2" -> PromoResourceLinkType.ButtonSecondary
        "buttonAndroidTv" -> PromoResourceLinkType.ButtonAFTV
        "Button" -> PromoResourceLinkType.ButtonPrimary
        else -> PromoResourceLinkType.NoButton
    }
