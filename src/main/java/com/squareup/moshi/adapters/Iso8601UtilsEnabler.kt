package com.squareup.moshi.adapters

import java.util.Date

/**
 * Enable usage of non visible [Iso8601Utils] in order to format and parse dates.
 */
@Suppress("unused")
public class Iso8601UtilsEnabler private constructor() {
    /**
     * This class sits in Moshi's adapters package only to reach Iso8601Utils; the private
     * constructor leaves these static-style calls as its only use.
     */
    public companion object {

        public fun format(date: Date): String {
            return Iso8601Utils.format(date)
        }

        public fun parse(value: String): Date {
            return Iso8601Utils.parse(value)
        }
    }
}
