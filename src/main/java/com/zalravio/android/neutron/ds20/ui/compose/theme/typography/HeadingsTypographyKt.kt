/*
 * Builds the default heading typography: ten styles in the eina font family, from pico at 12sp to
 * exa at 76sp. Weight is semibold W600 up to mega and bold W700 from giga onward. Letter spacing
 * is zero for the three smallest headings and slightly negative from milli upward.
 */
@file:JvmName("HeadingsTypographyKt")

package com.zalravio.android.neutron.ds20.ui.compose.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalravio.android.neutron.ds20.ui.compose.theme.eina

/**
 * This negative value is measured in sp, like the font sizes, and pulls glyphs slightly closer
 * together. Only milli through exa use it, which are the headings of 18sp and larger.
 */
private val customLetterSpacing = (-0.01).sp

/**
 * Used only by pico, nano and micro, the headings from 12sp to 16sp.
 */
private val defaultLetterSpacing = 0.sp

/**
 * Every line height here is 1.12 times its font size, so 12sp gives 13.44sp, 24sp gives 26.88sp
 * and 76sp gives 85.12sp. A new or resized heading matches the others only if it keeps that ratio.
 */
val defaultHeadingsTypography = HeadingsTypography(
    /**
     * 12px, semibold 600 (min size)
     */
    pico = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W600,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 13.44.sp
    ),

    /**
     * 14px, semibold 600
     */
    nano = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 15.68.sp
    ),

    /**
     * 16px, semibold 600
     */
    micro = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 17.92.sp
    ),

    /**
     * 18px, semibold 600
     */
    milli = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W600,
        fontFamily = eina,
        letterSpacing = customLetterSpacing,
        lineHeight = 20.16.sp
    ),

    /**
     * 24px semibold 600
     */
    kilo = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.W600,
        fontFamily = eina,
        letterSpacing = customLetterSpacing,
        lineHeight = 26.88.sp
    ),

    /**
     * 28px semibold 600
     */
    mega = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.W600,
        fontFamily = eina,
        letterSpacing = customLetterSpacing,
        lineHeight = 31.36.sp
    ),

    /**
     * 36px bold 700
     */
    giga = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.W700,
        fontFamily = eina,
        letterSpacing = customLetterSpacing,
        lineHeight = 40.32.sp
    ),

    /**
     * 42px bold 700
     */
    tera = TextStyle(
        fontSize = 42.sp,
        fontWeight = FontWeight.W700,
        fontFamily = eina,
        letterSpacing = customLetterSpacing,
        lineHeight = 47.04.sp
    ),

    /**
     * 54px bold 700
     */
    peta = TextStyle(
        fontSize = 54.sp,
        fontWeight = FontWeight.W700,
        fontFamily = eina,
        letterSpacing = customLetterSpacing,
        lineHeight = 60.48.sp
    ),

    /**
     * 76px bold 700 (max size)
     */
    exa = TextStyle(
        fontSize = 76.sp,
        fontWeight = FontWeight.W700,
        fontFamily = eina,
        letterSpacing = customLetterSpacing,
        lineHeight = 85.12.sp
    )
)
