/*
 * Declares an internal string constant that is compiled into a JVM class named
 * ComscoreVideoItemKt.
 */
@file:JvmName("ComscoreVideoItemKt")

package com.sybenia.android.neutron.comscore.internal

internal const val COMSCORE_NULL = "*null"
