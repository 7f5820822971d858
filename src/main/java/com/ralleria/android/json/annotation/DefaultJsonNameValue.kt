package com.ralleria.android.json.annotation

/**
 * On an enum: the JSON name of the constant that an unknown JSON value is read as
 * (see MoshiEnumJsonFactory).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DefaultJsonNameValue(val value: String)
