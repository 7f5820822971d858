/*
 * Six singleton levels, each pairing a string name with a severity that rises by ten, from Trace
 * at 10 to Fatal at 60.
 */
package tech.priralin.videogateway.common.megabeacon.data

/**
 * Types of ErrorLevel.
 */
abstract class ErrorLevel private constructor(val value: String, val level: Int) {
    object Fatal : ErrorLevel(value = "fatal", level = 60)
    object Error : ErrorLevel(value = "error", level = 50)
    object Warn : ErrorLevel(value = "warn", level = 40)
    object Info : ErrorLevel(value = "info", level = 30)
    object Debug : ErrorLevel(value = "debug", level = 20)
    object Trace : ErrorLevel(value = "trace", level = 10)
}
