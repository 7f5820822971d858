/*
 * Fills each ad targeting value by replacing "{key}" placeholders with values from the token map,
 * then removes any braced text still left. Each entry with leftover text is reported to the
 * callback. Both passes use mapValues, so they build new maps and leave the input maps unchanged.
 */
package com.quadafen.android.player.utils

class AdParamsMapper {

    /**
     * The match is lazy, so each "{" pairs with the nearest following "}": "{a}{b}" is stripped as
     * two tokens.
     */
    private val regex = "\\{(.*?)\\}".toRegex()

    operator fun invoke(
        adTargetingParams: Map<String, String>,
        tokens: Map<String, String>,
        invalidTokenHandler: (Map.Entry<String, String>) -> Unit = { },
    ): Map<String, String> {
        // Substitution must run first; otherwise every known placeholder would be erased as
        // invalid.
        val tokenReplaced = adTargetingParams.mapValues { replaceTokens(it, tokens) }
        val selectStripInvalid = cleanToken(invalidTokenHandler)
        return tokenReplaced.mapValues { selectStripInvalid(it) }
    }

    private fun replaceTokens(entry: Map.Entry<String, String>, replacements: Map<String, String>): String {
        var paramValue = entry.value
        replacements.toList().forEach {
            val token = "{${it.first}}"
            // Example: "id={vid}&x={y}" with tokens {vid=42} becomes "id=42&x={y}", leaving "{y}"
            // for cleanToken.
            if (entry.value.contains(token)) {
                paramValue = paramValue.replace(token, it.second)
            }
        }
        return paramValue
    }

    private fun cleanToken(block: (Map.Entry<String, String>) -> Unit) :
            (Map.Entry<String, String>) -> String  {

        return {
            var paramValue = it.value
            if (paramValue.contains(regex)) {
                // Strip invalid token
                paramValue = paramValue.replace(
                    regex = regex,
                    replacement = ""
                )
                // Called once per entry, however many tokens were stripped, and given the value
                // before stripping, e.g. "id=42&x={y}".
                block(it)
            }
            paramValue
        }

    }
}
