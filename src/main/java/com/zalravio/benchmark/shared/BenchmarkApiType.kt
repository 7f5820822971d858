/*
 * Lists the two API types, LIVE and STAGING, as a closed set.
 */
package com.zalravio.benchmark.shared

enum class BenchmarkApiType {
    LIVE, STAGING
}
