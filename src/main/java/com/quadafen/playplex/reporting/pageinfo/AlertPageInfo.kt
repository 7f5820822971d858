/*
 * Page info for an alert, carrying no data beyond its type.
 */
package com.quadafen.playplex.reporting.pageinfo

class AlertPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ALERT
}
