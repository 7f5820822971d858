/*
 * Integer floor modulus and percentage helpers that return 0 for a zero divisor.
 */
package com.sybenia.shared.core

import kotlin.math.ceil

fun floorMod(leftValue: Int, rightValue: Int): Int {
    if (rightValue <= 0) {
        throw ArithmeticException("Modulus $rightValue must be > 0")
    }

    // For example floorMod(-7, 3): -7 % 3 is -1, plus 3 gives 2.
    val mod = leftValue % rightValue
    return if (mod < 0) {
        mod + rightValue
    } else {
        mod
    }
}

fun getPercentageRoundingDown(dividend: Long, divisor: Long): Int =
    if (divisor == 0L) 0 else (dividend * 100 / divisor).toInt()

fun getPercentageRoundingUp(dividend: Long, divisor: Long): Int =
    if (divisor == 0L) 0 else ceil(dividend * 100f / divisor).toInt()
