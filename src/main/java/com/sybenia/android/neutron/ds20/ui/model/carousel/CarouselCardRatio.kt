/*
 * Lists the two aspect ratios a carousel card may take.
 */
package com.sybenia.android.neutron.ds20.ui.model.carousel

enum class CarouselCardRatio { RATIO_16X9, RATIO_2X3 }
