/*
 * Holds the data for one page view. A view string is built once from the given path. Equality and
 * hashing are written by hand, and both use the built view rather than viewPath.
 */
package com.quadafen.playplex.reporting.eden

class EdenPageData(
    val viewPath: String,
    override val viewLoadUuid: String? = null,
    override val contentRef: String? = null,
    override val screenRef: String? = null,
    override val metadata: Map<String, String>? = null,
) : EdenPageDataContract {
    override val view: String = "view://$viewPath"

    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same class, so another EdenPageDataContract type holding the same values
        // is never equal.
        if (javaClass != other?.javaClass) return false

        other as EdenPageData

        // Compares view, which comes only from viewPath. hashCode mixes these same five fields, so
        // equal objects get equal hashes.
        return view == other.view &&
                screenRef == other.screenRef &&
                contentRef == other.contentRef &&
                metadata == other.metadata &&
                viewLoadUuid == other.viewLoadUuid
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + (screenRef?.hashCode() ?: 0)
        result = 31 * result + (contentRef?.hashCode() ?: 0)
        result = 31 * result + (viewLoadUuid?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EdenPageData(viewPath='$viewPath', viewLoadUuid=$viewLoadUuid, contentRef=$contentRef, screenRef=$screenRef, metadata=$metadata, view='$view')"
    }
}
