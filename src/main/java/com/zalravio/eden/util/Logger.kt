/*
 * Logging contract taking a tag, a message and one of three levels.
 */
package com.zalravio.eden.util

interface Logger {
    fun log(tag: String, message: String, level: Level)

    enum class Level {
        DEBUG,
        WARNING,
        ERROR
    }
}
