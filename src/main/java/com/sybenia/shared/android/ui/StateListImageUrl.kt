package com.sybenia.shared.android.ui

/**
 * Image URLs by view state, like a color state list: the first entry whose states all hold is
 * used, [defaultUrl] otherwise.
 */
class StateListImageUrl(
    val defaultUrl: String?,
    private val urlsByState: List<Pair<IntArray, String>> = emptyList()
) {
    val stateUrls: List<String>
        get() = urlsByState.map { it.second }

    fun getFirstStateUrl(state: IntArray): String =
        urlsByState.firstOrNull { (required, _) -> required.all { it in state } }?.second ?: defaultUrl.orEmpty()
}
