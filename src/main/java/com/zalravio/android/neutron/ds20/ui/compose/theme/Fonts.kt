/*
 * Defines the eina font family from three bundled font files. Each file is mapped to weight 400,
 * 600 or 700, so text picks the file by its requested weight.
 */
package com.zalravio.android.neutron.ds20.ui.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zalravio.android.neutron.ds20.ui.compose.R

val eina = FontFamily(
    Font(R.font.eina01_regular, weight = FontWeight.W400),
    Font(R.font.eina01_semibold, weight = FontWeight.W600),
    Font(R.font.eina01_bold, weight = FontWeight.W700)
)
