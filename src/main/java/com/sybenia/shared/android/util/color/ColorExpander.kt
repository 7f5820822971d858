package com.sybenia.shared.android.util.color

import android.graphics.Color

const val HEX_COLOR_PREFIX = '#'

/**
 * Returns the passed [color] unchanged if it is not in the "short" form `#RGB[A]`.
 * If the passed [color] *is* in this form, for example, `#RGBA` or `#a67f`, this function returns
 * it expanded to the equivalent *long* form, `#RRGGBB[AA]`. For example, `#RGBA` expands to
 * `#RRGGBBAA` and `#a67f` expands to `#aa6677ff`.
 *
 * By default, a short form [color] is only expanded if it passes [isValidHexColor]. Setting the
 * optional [assumeValid] argument to *true* (it defaults to *false*) skips this validation and
 * expands every 4-character or 5-character String starting with `#`.
 *
 * The following are returned unchanged:
 *  - `null` and Strings not starting with `#`.
 *  - Malformed hex color String's according to [isValidHexColor] (unless [assumeValid] is true).
 *  - Named colors such as "red", "blue", "aliceblue", "aqua", etc.
 */
fun expandShortHexColor(color: String?, assumeValid: Boolean = false) =
    if (color != null && color.firstOrNull() == HEX_COLOR_PREFIX) {
        val length = color.length
        // Length includes the '#', so 4 or 5 means 3 or 4 digits. With assumeValid, "#xyz" becomes
        // "#xxyyzz" unchecked.
        if ((length == 4 || length == 5) && (assumeValid || color.isValidHexColor())) {
            /*
             Five length case indicates an "#RGBA" string (where last char is the "alpha" byte).
             Four length case indicates "#RGB" string (not containing alpha byte).
             */
            StringBuilder(HEX_COLOR_PREFIX.toString()).apply {
                // Each character after '#' is written twice: "#c2c" becomes "#cc22cc".
                color.substring(1).forEach {
                    append(it)
                    append(it)
                }
            }.toString()
        } else {
            // Case in which the passed `color` String is already "long" form or *not* an RGB color.
            color
        }
    } else { // Case in which the passed `color` String is `null` or does not start with `#`.
        color
    }

/**
 * Returns the color int parsed from [this] String, which must represent a hex color String.
 * The hex color String passed here can represent the long or short form (e.g., "#FF007F" or
 * "#c2c").
 *
 * Short hex color strings are expanded to long form without validation; for example, `#RGB`
 * expands to `#RRGGBB`. An [IllegalArgumentException] is thrown by [Color.parseColor] if the
 * resulting String is not a color it recognizes.
 *
 * @receiver An hexadecimal color String, such as "#FF0000" (red), "#c2c", etc.
 */
fun String.toColorInt() = Color.parseColor(expandShortHexColor(this, true))

// region Utilities

/**
 * Returns whether or not [this] String is a valid hex color String, that is, one of the forms
 * `#RRGGBB`, `#RRGGBBAA`, `#RGB`, or `#RGBA`:
 * - The "#" character must be at the beginning.
 * - It must be followed only by 3, 4, 6 or 8 hexadecimal digits.
 *
 * @return Whether [this] String is a valid hex color; `false` for `null`.
 */
fun String?.isValidHexColor() =
    when {
        // Lengths 4, 5, 7 and 9 are '#' plus 3, 4, 6 or 8 digits. Length is checked first, so
        // "#12345" is false however valid its digits.
        this == null || !(length == 4 || length == 5 || length == 7 || length == 9) -> false

        // The length check above guarantees at least three characters after '#', so this never
        // tests an empty remainder.
        firstOrNull() == HEX_COLOR_PREFIX -> substring(1).all { it.isHexDigit() }

        else -> false
    }

/**
 * Only ASCII digits and letters a to f in either case count; other Unicode digits are rejected.
 */
fun Char.isHexDigit() = this in '0'..'9' || this in 'a'..'f' || this in 'A'..'F'
// endregion Utilities
