package com.ralleria.android.neutron.core.ui.splash

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The intent that started the splash screen, kept as the screen's saved-state argument.
 */
@Parcelize
data class SplashActivityArguments(val intent: Intent) : Parcelable
