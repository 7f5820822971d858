/*
 * Builds the default body typography: six regular-weight (W400) styles in the eina font family
 * with zero letter spacing, rising from 12sp at p1 to 26sp at p6. The JvmName lets Java callers
 * reach defaultBodyTypography through a class named BodyTypographyKt.
 */
@file:JvmName("BodyTypographyKt")

package com.zalravio.android.neutron.ds20.ui.compose.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalravio.android.neutron.ds20.ui.compose.theme.eina

/**
 * File-private, so it does not clash with the same-named value in the headings file; every body
 * style here uses it.
 */
private val defaultLetterSpacing = 0.sp

/**
 * Sizes rise with the p-number. Line height is 1.5 times font size for p1 through p5, so 12sp gets
 * 18sp and 24sp gets 36sp.
 */
val defaultBodyTypography = BodyTypography(
    /**
     * Body 12
     */
    p1 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 18.sp
    ),

    /**
     * Body 14
     */
    p2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 21.sp
    ),

    /**
     * Body 16
     */
    p3 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 24.sp
    ),

    /**
     * Body 18
     */
    p4 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W400,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 27.sp
    ),

    /**
     * Body 24
     */
    p5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.W400,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 36.sp
    ),

    /**
     * Body 26
     */
    p6 = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.W400,
        fontFamily = eina,
        letterSpacing = defaultLetterSpacing,
        lineHeight = 42.sp
    )
)
