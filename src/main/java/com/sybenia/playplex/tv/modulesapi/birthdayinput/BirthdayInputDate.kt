/*
 * Holds an entered birthday as year, month and day, made parcelable so it can travel inside an
 * Intent. An Intent extension property reads and writes it under one fixed extra key.
 */
package com.sybenia.playplex.tv.modulesapi.birthdayinput

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.quadafen.compat.getParcelableExtraCompat

/**
 * A birthday as the user entered it; month runs from 1 to 12.
 */
@Parcelize
data class BirthdayInputDate(
    val year: Int,
    val month: Int,
    val day: Int
) : Parcelable

/**
 * Getter and setter share the same key, so a date stored with the setter comes back through the
 * getter.
 */
var Intent.birthdayInputDate: BirthdayInputDate?
    get() = getParcelableExtraCompat(BIRTHDAY_INPUT_DATE, BirthdayInputDate::class.java)
    set(value) {
        putExtra(BIRTHDAY_INPUT_DATE, value)
    }

private const val BIRTHDAY_INPUT_DATE = "BIRTHDAY_INPUT_DATE"
