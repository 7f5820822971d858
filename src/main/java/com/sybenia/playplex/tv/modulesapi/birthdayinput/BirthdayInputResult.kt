package com.sybenia.playplex.tv.modulesapi.birthdayinput

/**
 * What the birthday input screen hands back to its caller.
 */
sealed class BirthdayInputResult
