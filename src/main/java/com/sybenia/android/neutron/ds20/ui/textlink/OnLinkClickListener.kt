/*
 * Callback that receives a clicked link's key string from link spans.
 */
package com.sybenia.android.neutron.ds20.ui.textlink

interface OnLinkClickListener {
    fun onLinkClicked(link: String)
}
