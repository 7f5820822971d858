/*
 * Represents display text that can be stored as a literal CharSequence, a string, plural or array
 * resource id, a template filled from a map of nested texts, or a joined list, and is turned into
 * a CharSequence only when given a Resources. The factory methods in the companion object are the
 * way to build instances, since every implementation is private. Each implementation is Parcelable
 * and writes only its inputs, such as ids, quantities, child texts and flags, so resolution
 * happens again after unparceling. Template and list texts hold other ITexts and resolve them
 * recursively through get.
 */
package com.sybenia.shared.android.util.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * @see IText for more details
 */
sealed class Text : IText {

    /**
     * The simplest implementation of [IText] which wraps directly [CharSequence].
     *
     * @see of for more details
     */
    private data class StringText(private val text: CharSequence) : Text(), Parcelable {

        /**
         * Resources is ignored here, so the stored sequence is returned as-is, including any spans
         * it carries.
         */
        override fun get(resources: Resources): CharSequence = text

        override fun writeToParcel(out: Parcel, flags: Int) {
            // TextUtils writes the sequence together with the span types it supports, so styled
            // text survives the round trip through CHAR_SEQUENCE_CREATOR.
            TextUtils.writeToParcel(text, out, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion object CREATOR gives the class the static CREATOR field that
         * Parcelable lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<StringText> {
            override fun createFromParcel(parcel: Parcel): StringText {
                val stringText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                return StringText(stringText)
            }

            override fun newArray(size: Int): Array<StringText?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Implementation of [IText] which loads the text resource using the resource id [textId].
     *
     * @see of for more details
     */
    private data class ResourceText(@StringRes private val textId: Int) : Text(), Parcelable {

        /**
         * Uses getText rather than getString, so styling markup in the string resource is kept as
         * spans.
         */
        override fun get(resources: Resources): CharSequence = resources.getText(textId)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(textId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ResourceText> {
            override fun createFromParcel(parcel: Parcel): ResourceText {
                return ResourceText(textId = parcel.readInt())
            }

            override fun newArray(size: Int): Array<ResourceText?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Implementation of [IText] which loads the text array resource using the resource id [textId].
     *
     * @see of for more details
     */
    private data class ResourceTextArray(@ArrayRes private val textId: Int) : Text(), Parcelable {

        /**
         * Only getArray is overridden here, so this type resolves through the array path of IText
         * rather than through get.
         */
        override fun getArray(resources: Resources): Array<CharSequence> = resources
            .getTextArray(textId)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(textId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ResourceTextArray> {
            override fun createFromParcel(parcel: Parcel): ResourceTextArray {
                return ResourceTextArray(textId = parcel.readInt())
            }

            override fun newArray(size: Int): Array<ResourceTextArray?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Implementation of [IText] which loads the plural text resource using the text resource id [textId] and
     * a plural [quantity].
     *
     * @see of for more details
     */
    private data class ResourceTextPlural(@PluralsRes private val textId: Int, private val quantity: Int) :
        Text(), Parcelable {

        /**
         * getQuantityString with no format arguments picks the plural form for quantity and
         * returns it unformatted. Any %d in the plural item stays literal unless the result is
         * used as a template by FormattedText. For example, in English a quantity of 1 selects the
         * "one" item.
         */
        override fun get(resources: Resources): CharSequence = resources.getQuantityString(textId, quantity)

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The read order in createFromParcel must match this order: textId first, then
            // quantity.
            out.writeInt(textId)
            out.writeInt(quantity)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ResourceTextPlural> {
            override fun createFromParcel(parcel: Parcel): ResourceTextPlural {
                return ResourceTextPlural(textId = parcel.readInt(), quantity = parcel.readInt())
            }

            override fun newArray(size: Int): Array<ResourceTextPlural?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Implementation of [IText] which formats the text template [formattedTextTemplate]
     * using a map [formattedTextMapping] which is a map of [IText] indexed by [String].
     *
     * @see of for more details
     */
    private data class FormattedText(
        private val formattedTextTemplate: IText,
        private val formattedTextMapping: Map<String, IText>,
        private val verifyPlaceholders: Boolean
    ) : Text(), Parcelable {

        /**
         * The template is resolved first, and formatWithMap then fills it from the mapping and the
         * verifyPlaceholders flag. The mapping values are still unresolved ITexts at this point.
         */
        override fun get(resources: Resources): CharSequence {
            val template = formattedTextTemplate.get(resources)
            return formatWithMap(template, resources, formattedTextMapping, verifyPlaceholders)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The fields are written in the order template, entry count, key/value pairs and flag
            // as 1 or 0. The CREATOR below reads them back in exactly this order.
            out.writeParcelable(formattedTextTemplate, flags)
            out.writeInt(formattedTextMapping.size)
            formattedTextMapping.forEach {
                out.writeString(it.key)
                out.writeParcelable(it.value, flags)
            }
            out.writeInt(if (verifyPlaceholders) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * This is the only path the factories use to build instances, so a nested
             * FormattedText is always rewritten before it is stored.
             */
            fun create(
                formattedTextTemplate: IText,
                formattedTextMapping: Map<String, IText>,
                verifyPlaceholders: Boolean = true
            ): FormattedText {
                return FormattedText(
                    updateInnerFormattedText(formattedTextTemplate),
                    updateInnerFormattedTexts(formattedTextMapping),
                    verifyPlaceholders
                )
            }

            /**
             * A FormattedText used directly as the template or as a mapping value gets a copy with
             * verifyPlaceholders set to false, so only the outermost text checks placeholders.
             * This goes one level deep, but nested texts that were also made through create had
             * their own children rewritten already.
             */
            private fun updateInnerFormattedText(text: IText) = if (text is FormattedText) {
                text.copy(verifyPlaceholders = false)
            } else text

            private fun updateInnerFormattedTexts(mapping: Map<String, IText>) = mapping
                .mapValues { updateInnerFormattedText(it.value) }

            @JvmField
            val CREATOR: Parcelable.Creator<FormattedText> = object : Parcelable.Creator<FormattedText> {
                override fun createFromParcel(parcel: Parcel): FormattedText {
                    val textTemplate = parcel.readParcelable<IText>(FormattedText::class.java.classLoader)
                    val textMappingSize = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written, so the
                    // mapping iterates in the same order after a round trip.
                    val textMapping = LinkedHashMap<String, IText>(textMappingSize)
                    (0 until textMappingSize).forEach { _ ->
                        textMapping[parcel.readString()!!] =
                            parcel.readParcelable<IText>(FormattedText::class.java.classLoader)!!
                    }
                    val verifyPlaceholders = parcel.readInt() != 0

                    // A null template read from the parcel fails here with a NullPointerException,
                    // and null keys or values fail inside the loop above.
                    return FormattedText(textTemplate!!, textMapping, verifyPlaceholders)
                }

                override fun newArray(size: Int): Array<FormattedText?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * IText instance representing a list of IText.
     *
     * Note: if at least one of indicidual IText is Spanned, the resulting component
     * will be built using SpannableStringBuilder, injecting separators if any.
     * Otherwise, a regular CharSequence must be returned (possibly containing html tags)
     */
    private data class ListText(private val texts: List<IText>, private val separator: String = "") :
        Text(), Parcelable {
        /**
         * Every child is resolved first, and the join type is then chosen. If any child is
         * Spanned, the parts go into a SpannableStringBuilder so their spans are kept. Otherwise a
         * plain String is returned. For example, the plain texts "a" and "b" with separator ", "
         * give "a, b", and an empty list gives an empty result.
         */
        override fun get(resources: Resources): CharSequence {
            val resolvedTexts = texts.map { it.get(resources) }
            val listIsSpannable = resolvedTexts.any { it is Spanned }
            return if (listIsSpannable) {
                resolvedTexts.joinTo(buffer = SpannableStringBuilder(""), separator = separator)
            } else {
                resolvedTexts.joinToString(separator)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count is written before the children so createFromParcel knows how many
            // parcelables to read before the separator.
            out.writeInt(texts.size)
            texts.forEach {
                out.writeParcelable(it, flags)
            }
            out.writeString(separator)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListText> = object : Parcelable.Creator<ListText> {
                override fun createFromParcel(parcel: Parcel): ListText {
                    val listSize = parcel.readInt()
                    // The size read from the parcel is used only as initial capacity, and the loop
                    // reads exactly that many children.
                    val listText = ArrayList<IText>(listSize)
                    (0 until listSize).forEach { _ ->
                        listText.add(parcel.readParcelable<IText>(ListText::class.java.classLoader)!!)
                    }
                    val separator = parcel.readString()!!

                    return ListText(listText, separator)
                }

                override fun newArray(size: Int): Array<ListText?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun of(text: CharSequence): IText {
            return StringText(text)
        }

        /**
         * A plain Int always maps to a string resource, never to a plural or array resource.
         */
        fun of(@StringRes textId: Int): IText {
            return ResourceText(textId)
        }

        fun of(@PluralsRes textId: Int, quantity: Int): IText {
            return ResourceTextPlural(textId, quantity)
        }

        /**
         * The template and mapping are stored without being resolved, and placeholder verification
         * is on through the default of create.
         */
        fun of(formattedTextTemplate: IText, formattedTextMapping: Map<String, IText>): IText {
            return FormattedText.create(formattedTextTemplate, formattedTextMapping)
        }

        fun of(
            formattedTextTemplateArray: Array<IText>,
            formattedTextMapping: Map<String, IText>
        ): Array<IText> {
            // Each template in the array is wrapped separately, and all of them share the same
            // mapping map.
            return formattedTextTemplateArray
                .map { FormattedText.create(it, formattedTextMapping) }.toTypedArray()
        }

        fun of(texts: List<IText>, separator: String = ""): IText {
            return ListText(texts, separator)
        }

        fun of(
            @StringRes formattedTextTemplateId: Int,
            formattedTextMapping: Map<String, IText>
        ): IText {
            // verifyPlaceholders is left at its default of true, unlike the withLink variants.
            return FormattedText.create(ResourceText(formattedTextTemplateId), formattedTextMapping)
        }

        fun of(
            @PluralsRes formattedTextTemplateId: Int,
            quantity: Int,
            formattedTextMapping: Map<String, IText>
        ): IText {
            return FormattedText.create(
                ResourceTextPlural(formattedTextTemplateId, quantity),
                formattedTextMapping
            )
        }

        fun of(
            formattedTextTemplate: CharSequence,
            formattedTextMapping: Map<String, IText>
        ): IText {
            return FormattedText.create(StringText(formattedTextTemplate), formattedTextMapping)
        }

        fun arrayOf(vararg templates: Any): Array<IText> {
            // Each element goes through of(Any), so its runtime type decides the wrapper, and an
            // unsupported type throws IllegalArgumentException.
            return templates.map { of(it) }.toTypedArray()
        }

        fun arrayOfExcludedEmpty(vararg templates: Any): Array<IText> {
            // An empty CharSequence becomes null and is then dropped, so the result can be shorter
            // than the input. For example, ("a", "", someStringId) gives two texts.
            return templates.map { ofExludeEmptyCharSeq(it) }.filterNotNull().toTypedArray()
        }

        /**
         * The value is routed by runtime type, checked in order: a CharSequence becomes
         * StringText, an Int becomes ResourceText, and any other type throws
         * IllegalArgumentException.
         */
        fun of(value: Any): IText = when (value) {
            is IText -> of(value)
            is CharSequence -> of(value)
            is Int -> of(value)
            else -> throw IllegalArgumentException("Unexpected value type incompatible with IText")
        }

        /**
         * This matches of(Any) except that an empty CharSequence returns null instead of a text.
         */
        private fun ofExludeEmptyCharSeq(value: Any): IText? = when (value) {
            is IText -> of(value)
            is CharSequence -> if (value.isEmpty()) null else of(value)
            is Int -> of(value)
            else -> throw IllegalArgumentException("Unexpected value type incompatible with IText")
        }

        //methods using vararg parameter to support a mapping in form of key-value pairs

        fun of(
            formattedTextTemplateArray: Array<IText>,
            vararg formattedTextMapping: Pair<String, Any>
        ): Array<IText> =
            of(formattedTextTemplateArray, mapOf(*formattedTextMapping))

        fun of(
            @StringRes formattedTextTemplateId: Int,
            vararg formattedTextMapping: Pair<String, Any>
        ): IText {
            // The vararg pairs are first converted by mapOf, and the call is then passed to the
            // Map-based overload with the same parameters.
            return of(formattedTextTemplateId, mapOf(*formattedTextMapping))
        }

        fun of(
            @PluralsRes formattedTextTemplateId: Int,
            quantity: Int,
            vararg formattedTextMapping: Pair<String, Any>
        ): IText {
            // The quantity chooses the plural form of the template, and the mapping then fills
            // that form's placeholders.
            return of(formattedTextTemplateId, quantity, mapOf(*formattedTextMapping))
        }

        fun of(
            formattedTextTemplate: CharSequence,
            vararg formattedTextMapping: Pair<String, Any>
        ): IText {
            return of(formattedTextTemplate, mapOf(*formattedTextMapping))
        }

        fun of(
            formattedTextTemplate: IText,
            vararg formattedTextMapping: Pair<String, Any>
        ): IText {
            return of(formattedTextTemplate, mapOf(*formattedTextMapping))
        }

        /**
         * Each value is converted on its own: IText values are kept, a CharSequence is wrapped as
         * literal text, an Int is treated as a string resource id, and any other type throws
         * IllegalArgumentException. When keys repeat, associate keeps the last pair for that key.
         */
        fun mapOf(
            vararg pairs: Pair<String, Any>
        ): Map<String, IText> = pairs.associate {
            when (val value = it.second) {
                is IText -> it.first to value
                is CharSequence -> it.first to of(value)
                is Int -> it.first to of(value)
                else -> throw IllegalArgumentException("Unexpected value type incompatible with IText")
            }
        }

        fun withLink(
            formattedTextTemplate: CharSequence, vararg formattedTextMapping: Pair<String, Any>
        ): IText {
            // The literal template is wrapped as StringText before the shared Map-based withLink
            // is called.
            return withLink(StringText(formattedTextTemplate), mapOf(*formattedTextMapping))
        }

        fun withLink(
            @StringRes formattedTextTemplateId: Int,
            vararg formattedTextMapping: Pair<String, Any>
        ): IText {
            return withLink(
                ResourceText(formattedTextTemplateId),
                mapOf(*formattedTextMapping)
            )
        }

        fun withLink(
            formattedTextTemplate: IText,
            formattedTextMapping: Map<String, IText>
        ): IText {
            // Unlike the of variants, withLink passes false, so this text itself skips placeholder
            // verification. Nested FormattedTexts are still set to false by create.
            return FormattedText.create(formattedTextTemplate, formattedTextMapping, false)
        }

        fun builder() = TextBuilder()

        /**
         * Returns a literal StringText, which resolves to the same empty sequence whatever
         * Resources is passed in.
         */
        fun empty() = Text.of("")
    }
}
