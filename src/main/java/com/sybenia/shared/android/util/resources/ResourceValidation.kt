package com.sybenia.shared.android.util.resources

object ResourceValidation {

    /**
     * Runs [block] if [resourceId] names a resource: not null and not 0 (the "no resource" id).
     */
    inline fun forValidResourceId(resourceId: Int?, block: () -> Unit) {
        if (resourceId != null && resourceId != 0) block()
    }
}
