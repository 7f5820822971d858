package com.sybenia.shared.android.util.text

import android.content.res.Resources
import android.os.Parcelable

/**
 * A text that is resolved against [Resources] only when it is shown, so it can be created in
 * view models without a context and survives configuration changes (it is [Parcelable]).
 *
 * A text is either a single [CharSequence] ([get]) or an array of them ([getArray]); an
 * implementation overrides at least one of the two.
 *
 * @see Text for the implementations and the factory methods
 */
interface IText : Parcelable {

    operator fun get(resources: Resources): CharSequence = getArray(resources).joinToString("")

    fun getArray(resources: Resources): Array<CharSequence> = arrayOf(get(resources))
}

/**
 * An empty text is the one made by [Text.empty] (or `Text.of("")`).
 */
fun IText.isNotEmpty(): Boolean = this != Text.empty()

fun IText?.orEmpty(): IText = this ?: Text.empty()
