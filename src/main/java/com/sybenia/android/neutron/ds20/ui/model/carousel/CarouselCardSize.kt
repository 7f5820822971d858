/*
 * Lists the two size choices available for carousel cards.
 */
package com.sybenia.android.neutron.ds20.ui.model.carousel

enum class CarouselCardSize { STANDARD, LARGE }
