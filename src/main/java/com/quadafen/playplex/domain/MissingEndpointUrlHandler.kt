/*
 * Single-method callback that receives a throwable to handle.
 */
package com.quadafen.playplex.domain

interface MissingEndpointUrlHandler {
    fun handle(throwable: Throwable)
}
