/*
 * Abstracts the current time and converting time strings to Long values.
 */
package tech.priralin.videogateway.common.pluto

interface DateTimeProxy {
    fun now(): Long
    fun transform(time: String): Long
}
