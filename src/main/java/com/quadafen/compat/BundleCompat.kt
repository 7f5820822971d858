/*
 * On API 33 and later each function calls the platform's typed overload. Below that it calls the
 * deprecated untyped method and narrows the result to type itself. The PackageManager functions
 * wrap the int flags in ResolveInfoFlags on the newer path and pass them unchanged on the older
 * one.
 */
package com.quadafen.compat

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Version-safe forms of the typed Parcelable getters that API 33 added.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, type)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key)?.let { if (type.isInstance(it)) type.cast(it) else null }
    }

fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, type: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, type)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<Parcelable>(key)?.filterIsInstanceTo(ArrayList(), type)
    }

fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, type)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key)?.let { if (type.isInstance(it)) type.cast(it) else null }
    }

fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flags: Int): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The int flags are widened to long because ResolveInfoFlags takes a long.
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flags)
    }

fun PackageManager.resolveActivityCompat(intent: Intent, flags: Int): ResolveInfo? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        resolveActivity(intent, flags)
    }

fun PackageManager.resolveServiceCompat(intent: Intent, flags: Int): ResolveInfo? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        resolveService(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        resolveService(intent, flags)
    }
