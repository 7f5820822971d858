package com.sybenia.shared.android.util.text

/**
 * Collects texts one after another and joins them into one [IText].
 */
class TextBuilder {

    private val texts = mutableListOf<IText>()

    fun append(text: IText): TextBuilder = apply { texts.add(text) }

    fun build(): IText = Text.of(texts.toList())
}
