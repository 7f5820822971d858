package com.quadafen.functional

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The optional chains that the ad parsers build: a failing step is reported and ends the chain.
 */
class OptionalTest {

    @Test
    fun aFailingStepGoesToTheHandlerAndGivesEmpty() {
        val errors = mutableListOf<RuntimeException>()
        val result = Optional.of("not a number")
            .tryTransform({ it.toInt() }, { errors += it })
            .transform { it + 1 }

        assertTrue(result.isEmpty)
        assertEquals(1, errors.size)
    }

    @Test
    fun followedEmptyValueEndsTheChain() {
        val verified = Optional.of("")
            .tryFollow({ if (it.isEmpty()) throw IllegalArgumentException("Empty string") else Optional.of(it) }, { })
        assertTrue(verified.isEmpty)
        assertEquals("x", Optional.ofNullable<String>(null).orElse("x"))
        assertEquals(Optional.of(3), Optional.from(mapOf("a" to 3), "a"))
    }
}
