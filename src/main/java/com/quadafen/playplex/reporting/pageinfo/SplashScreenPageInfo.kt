/*
 * Page info for the splash screen, reported with the LOADER page type.
 */
package com.quadafen.playplex.reporting.pageinfo

class SplashScreenPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.LOADER
}
