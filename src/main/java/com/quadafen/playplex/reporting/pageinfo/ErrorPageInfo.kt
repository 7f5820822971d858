/*
 * Page info for an error page, carrying the error type as a string.
 */
package com.quadafen.playplex.reporting.pageinfo

class ErrorPageInfo(val errorType: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ERROR
}
