/*
 * Exception naming the host's simple class whose view is not yet created.
 */
package com.sybenia.shared.android.viewbinding

class ViewHierarchyNotYetCreatedException(
    viewHost: Any, extraMessage: String = ""
) : IllegalStateException("View for ${viewHost::class.java.simpleName} not yet created. $extraMessage")
