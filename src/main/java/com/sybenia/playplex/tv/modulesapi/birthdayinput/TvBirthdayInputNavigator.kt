package com.sybenia.playplex.tv.modulesapi.birthdayinput

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

/**
 * Opens birthday input, optionally prefilled with a date, launched through the caller's result
 * launcher.
 */
interface TvBirthdayInputNavigator {
    fun showBirthdayInput(initialDate: BirthdayInputDate? = null, startForResult: ActivityResultLauncher<Intent>)
}
