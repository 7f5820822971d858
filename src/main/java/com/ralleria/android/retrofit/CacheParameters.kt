package com.ralleria.android.retrofit

/**
 * An HTTP disk cache: a folder [fileName] in the app's cache folder, at most [sizeBytes] big.
 */
data class CacheParameters(val fileName: String, val sizeBytes: Long)
