/*
 * Declares the page-view fields that reporting reads. Only view can never be null.
 */
package com.quadafen.playplex.reporting.eden

interface EdenPageDataContract {
    val view: String
    val viewLoadUuid: String?
    val contentRef: String?
    val screenRef: String?
    val metadata: Map<String, String>?
}
