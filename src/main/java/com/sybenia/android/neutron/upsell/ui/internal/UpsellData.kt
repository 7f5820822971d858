/*
 * Holds the upsell screen's texts, its two image URLs and its two button labels.
 */
package com.sybenia.android.neutron.upsell.ui.internal

data class UpsellData(
    val title: String,
    val subTitle: String,
    val description: String,
    val backgroundImageUrl: String,
    val brandImageUrl: String,
    val textButtonTryPromo: String,
    val textButtonNo: String
)
