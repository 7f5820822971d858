/*
 * Builds accessibility content descriptions for subscription tier headers and for individual sku
 * items.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkuItemContentDescProvider @Inject constructor() {

    fun getHeaderContentDescription(
        title: IText,
        subtitle: IText
    ): IText {
        // The template's named placeholders match the map keys, putting the title and subtitle on
        // separate lines.
        return Text.of(Text.of("{title} \n {subtitle}"), mapOf("title" to title, "subtitle" to subtitle))
    }

    fun getItemContentDescription(
        title: String,
        subtitle: String,
        discountText: String?
    ): IText {
        // A null discount becomes empty, which leaves two spaces. For example, "Monthly", "9.99 a
        // month" and null give "Monthly  9.99 a month ".
        return Text.of("$title ${discountText.orEmpty()} $subtitle ")
    }
}
