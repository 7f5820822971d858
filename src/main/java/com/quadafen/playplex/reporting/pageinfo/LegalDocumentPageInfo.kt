/*
 * Tags a legal document page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class LegalDocumentPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.LEGAL_DOCUMENT
}
