/*
 * Page info for the auth roadblock, with no data of its own.
 */
package com.quadafen.playplex.reporting.pageinfo

class AuthRoadBlockPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.AUTH_ROADBLOCK
}
