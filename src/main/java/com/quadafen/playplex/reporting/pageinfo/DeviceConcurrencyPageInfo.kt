/*
 * Page info for the device concurrency page; it carries only its type.
 */
package com.quadafen.playplex.reporting.pageinfo

class DeviceConcurrencyPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.DEVICE_CONCURRENCY
}
