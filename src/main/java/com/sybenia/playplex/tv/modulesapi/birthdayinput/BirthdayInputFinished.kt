package com.sybenia.playplex.tv.modulesapi.birthdayinput

/**
 * Result showing that birthday input finished, carrying the entered date.
 */
data class BirthdayInputFinished(
    val birthdayInputDate: BirthdayInputDate
) : BirthdayInputResult()
