package com.ralleria.android.json.annotation

/**
 * On an enum: each constant's JSON name is its toString() instead of its name
 * (see MoshiEnumJsonFactory).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class UseToStringAsJsonName
