/*
 * Page info for the auth picker, holding only its fixed type.
 */
package com.quadafen.playplex.reporting.pageinfo

class AuthPickerPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.AUTH_PICKER
}
