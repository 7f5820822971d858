/*
 * Builds a Moshi instance with MoshiEnumJsonFactory and checks it against three enums that differ
 * only in annotations. Status has both a default name and toString naming, Level has only a
 * default, and Plain has neither. The tests cover reading and writing by toString, falling back to
 * the default on an unknown name, round-tripping Level, and Plain keeping Moshi's usual error.
 */
package com.ralleria.android.json

import com.ralleria.android.json.annotation.DefaultJsonNameValue
import com.ralleria.android.json.annotation.UseToStringAsJsonName
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class MoshiEnumJsonFactoryTest {

    /**
     * Both annotations: JSON names are the lowercase toString values, and an unknown name reads as
     * the constant whose name is "unknown".
     */
    @DefaultJsonNameValue("unknown")
    @UseToStringAsJsonName
    enum class Status {
        ACTIVE, UNKNOWN;

        override fun toString() = name.lowercase()
    }

    /**
     * No annotations, so the factory is expected to leave this enum to Moshi's standard handling.
     */
    enum class Plain { A }

    /**
     * A default but no toString naming, while toString still differs from the constant name.
     */
    @DefaultJsonNameValue("UNKNOWN")
    enum class Level {
        HIGH, UNKNOWN;

        override fun toString() = name.lowercase()
    }

    private val moshi = Moshi.Builder().add(MoshiEnumJsonFactory()).build()

    @Test
    fun namesAreReadAndWrittenByToString() {
        val adapter = moshi.adapter(Status::class.java)
        assertEquals(Status.ACTIVE, adapter.fromJson("\"active\""))
        assertEquals("\"active\"", adapter.toJson(Status.ACTIVE))
    }

    @Test
    fun unknownValueReadsAsTheDefault() {
        // "paused" is no Status name, so it reads as the default UNKNOWN.
        assertEquals(Status.UNKNOWN, moshi.adapter(Status::class.java).fromJson("\"paused\""))
    }

    @Test
    fun aValueWrittenByNameIsReadBackWhenToStringDiffers() {
        val adapter = moshi.adapter(Level::class.java)
        // Whatever toJson writes for HIGH must read back as HIGH, even though toString gives
        // "high".
        assertEquals(Level.HIGH, adapter.fromJson(adapter.toJson(Level.HIGH)))
    }

    /**
     * Moshi's standard enum adapter throws JsonDataException for an unknown name such as "B".
     */
    @Test(expected = JsonDataException::class)
    fun enumWithoutAnnotationsKeepsMoshisStrictReading() {
        moshi.adapter(Plain::class.java).fromJson("\"B\"")
    }
}
