/*
 * Lists the image server environments, each carrying its base address string.
 */
package com.ralleria.android.neutron.images.network

enum class ImageServerAddress(val address: String) {
    PRODUCTION("https://images.example"),
    QA("https://qa-images.example")
}
