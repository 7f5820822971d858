/*
 * Shortcuts for system services, the UI mode type and audio focus. The service getters end in !!,
 * so they throw NullPointerException when the context returns no such service. The two audio focus
 * functions go through AudioManagerCompat, which picks the platform call for the running API
 * level.
 */
package com.sybenia.shared.android.ktx

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityManager
import androidx.core.content.getSystemService
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

fun Context.getAccessibilityManager(): AccessibilityManager = getSystemService()!!

fun Context.getAudioManager(): AudioManager = getSystemService()!!

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun getActivityManager(context: Context): ActivityManager = context.getSystemService()!!

fun getTelephonyManager(context: Context): TelephonyManager = context.getSystemService()!!

fun getMemoryInfo(activityManager: ActivityManager): ActivityManager.MemoryInfo = activityManager.memoryInfo

/**
 * The UI mode type of the device (Configuration.UI_MODE_TYPE_*), e.g. television.
 */
fun getCurrentUiModeType(context: Context): Int =
    context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK

/**
 * Asks for the audio focus of [request]; returns the AudioManager.AUDIOFOCUS_REQUEST_* result.
 */
fun AudioManager.gainAudioFocus(request: AudioFocusRequestCompat): Int =
    AudioManagerCompat.requestAudioFocus(this, request)

/**
 * Pass the same request object that was given to gainAudioFocus; the result is an
 * AudioManager.AUDIOFOCUS_REQUEST_* value.
 */
fun AudioManager.releaseAudioFocus(request: AudioFocusRequestCompat): Int =
    AudioManagerCompat.abandonAudioFocusRequest(this, request)
