/*
 * Supplies Moshi adapters for enums marked with DefaultJsonNameValue or UseToStringAsJsonName.
 * create reads the raw type's annotations and returns null for any other type, so Moshi moves on
 * to other factories. For marked types it builds a MoshiEnumJsonAdapter wrapped in nullSafe. The
 * adapter precomputes one JSON name per constant in ordinal order and uses those names both to
 * match input and to write output.
 */
package com.ralleria.android.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.ralleria.android.json.annotation.DefaultJsonNameValue
import com.ralleria.android.json.annotation.UseToStringAsJsonName

import java.lang.reflect.Type

class MoshiEnumJsonFactory : JsonAdapter.Factory {

    // Only handles enum types marked with DefaultJsonNameValue or UseToStringAsJsonName
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        // Only the first DefaultJsonNameValue annotation on the type is used.
        val defaultValue = rawType.annotations
                .filterIsInstance<DefaultJsonNameValue>()
                .firstOrNull()
        val useToStringAsJsonName = rawType.annotations
                .any { it is UseToStringAsJsonName }
        return if (defaultValue == null && !useToStringAsJsonName) {
            null
        } else {
            // nullSafe reads JSON null as null and writes a null value as JSON null, so the null
            // check in toJson is reached only through an unwrapped adapter.
            MoshiEnumJsonAdapter(
                    klass = rawType as Class<Enum<*>>,
                    useToStringAsJsonName = useToStringAsJsonName,
                    defaultValue = defaultValue?.value)
                    .nullSafe()
        }
    }

    class MoshiEnumJsonAdapter<T : Enum<*>>(
            private val klass: Class<T>,
            useToStringAsJsonName: Boolean,
            private val defaultValue: String? = null
    ) : JsonAdapter<T>() {

        /**
         * Names are listed in enumConstants order, so index i holds the name of the constant with
         * ordinal i. This lets fromJson and toJson map directly between an index and a constant.
         */
        private val values = klass.enumConstants
                .map { if (useToStringAsJsonName) it.toString() else it.name }
                .toTypedArray()

        /**
         * The options are built once per adapter, so each selectString call matches against
         * precomputed names.
         */
        private val options = JsonReader.Options.of(*values)

        @FromJson
        override fun fromJson(reader: JsonReader): T? {
            // selectString returns the index of the matching name or -1. On -1 the string is not
            // consumed, so the code reads it with nextString, either for the error message or to
            // move past it.
            val valueIndex = reader.selectString(options)
            if (valueIndex == -1) {
                val path = reader.path
                val actual = reader.nextString()

                // An unknown string throws when there is no default. Otherwise the default must
                // itself be one of the computed JSON names, the toString form when
                // UseToStringAsJsonName is set. If it is not, the read throws even though the
                // input was valid JSON.
                if (defaultValue == null) {
                    throw JsonDataException("Expected one of ${values.toList()} but was $actual at path $path")
                } else {
                    val defaultValueIndex = values.indexOf(defaultValue)
                    if (defaultValueIndex == -1) {
                        throw JsonDataException("Provided default value is not one of ${values.toList()}")
                    }
                    return klass.enumConstants[defaultValueIndex]
                }
            }
            return klass.enumConstants[valueIndex]
        }

        @ToJson
        override fun toJson(writer: JsonWriter, value: T?) {
            if (value == null) {
                throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Writing uses the same spelling that reading matches, toString when
            // UseToStringAsJsonName is set and name otherwise.
            writer.value(values[value.ordinal])
        }
    }
}
