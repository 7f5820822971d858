/*
 * Lists the three styles a toast can take: success, warning and error.
 */
package com.sybenia.android.neutron.ds20.ui.model.toast

enum class ToastStyle {
    SUCCESS,
    WARNING,
    ERROR
}
