package com.quadafen.playplex.reporting.reports

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The view parameter is not stored directly; an empty string tells the view initializer to build
 * the path from the section, screen and template parts.
 */
class PageViewReport private constructor(
    view: String,
    override val viewLoadUuid: String?,
    private val section: String?,
    private val screen: String?,
    private val template: String?,
    private val templateAdditional: String?,
    private val templateDetails: String?,
    override val screenRef: String?,
    override val contentRef: String?,
    override val metadata: Map<String, String>?
) : Report, EdenPageDataContract {

    constructor(edenPageData: EdenPageData) : this(
        view = edenPageData.view,
        viewLoadUuid = edenPageData.viewLoadUuid,
        section = null,
        screen = null,
        template = null,
        templateAdditional = null,
        templateDetails = null,
        screenRef = edenPageData.screenRef,
        contentRef = edenPageData.contentRef,
        metadata = edenPageData.metadata
    )

    constructor(
        view: String,
        viewLoadUuid: String? = null,
        screenRef: String? = null,
        contentRef: String? = null,
        metadata: Map<String, String>? = null
    ) : this("${PAGE_PATH_PREFIX}${view}", viewLoadUuid, null, null, null, null, null, screenRef, contentRef, metadata)

    /**
     * Funnel becomes the section and targetEntity the screen; the empty view passed on makes the
     * path be assembled from these parts.
     */
    constructor(
        funnel: String,
        targetEntity: String? = null,
        template: String? = null,
        templateAdditional: String? = null,
        templateDetails: String? = null,
        screenRef: String? = null,
        contentRef: String? = null,
        metadata: Map<String, String>? = null
    ) : this("", null, funnel, targetEntity, template, templateAdditional, templateDetails, screenRef, contentRef, metadata)

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    override val view: String = if (view.isEmpty()) {
        createView(section, screen, template, templateAdditional, templateDetails)
    } else {
        view
    }

    private fun createView(
        section: String?,
        screen: String?,
        template: String?,
        templateAdditional: String?,
        templateDetails: String?
    ): String {
        return "$PAGE_PATH_PREFIX$section"
            .addIfNotEmpty(PAGE_PATH_SEPARATOR, screen)
            .addIfNotEmpty(PAGE_PATH_SEPARATOR, template)
            .addIfNotEmpty(PAGE_PATH_SEPARATOR, templateAdditional)
            .addIfNotEmpty("?", templateDetails)
    }

    // Appends prefix and value only when value is neither null nor empty.
    private fun String.addIfNotEmpty(prefix: String, value: String?): String =
        this + ((prefix + value).takeIf { value.isNotNullOrEmpty() } ?: "")

    /**
     * Null arguments keep the current values, so no field can be cleared here; viewLoadUuid is
     * reset to null and view is rebuilt from the merged parts.
     */
    fun copy(
        funnel: String? = null,
        targetEntity: String? = null,
        template: String? = null,
        templateAdditional: String? = null,
        templateDetails: String? = null,
        screenRef: String? = null,
        contentRef: String? = null,
        metadata: Map<String, String>? = null
    ) = PageViewReport(
        view = "",
        viewLoadUuid = null,
        section = funnel ?: this.section,
        screen = targetEntity ?: this.screen,
        template = template ?: this.template,
        templateAdditional = templateAdditional ?: this.templateAdditional,
        templateDetails = templateDetails ?: this.templateDetails,
        screenRef = screenRef ?: this.screenRef,
        contentRef = contentRef ?: this.contentRef,
        metadata = metadata ?: this.metadata
    )

    /**
     * Reports that differ only in viewLoadUuid or metadata compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PageViewReport) {
            return false
        }

        return view == other.view &&
            screenRef == other.screenRef &&
            contentRef == other.contentRef
    }

    /**
     * A null reference contributes 0 through Kotlin's nullable hashCode, keeping this consistent
     * with equals.
     */
    override fun hashCode(): Int =
        view.hashCode() * 31 * 31 + screenRef.hashCode() * 31 + contentRef.hashCode()

    companion object {
        private const val PAGE_PATH_PREFIX = "view://"
        private const val PAGE_PATH_SEPARATOR = "/"

        val EMPTY = PageViewReport(view = "UNSPECIFIED")
    }
}
