/*
 * Builds OneTrust UX parameters that apply one button font and style across the consent UI. It
 * reads the font and style names from the config, puts them into a fixed JSON template, parses the
 * template, and passes it to the OTUXParams builder.
 */
package com.sybenia.android.cmp.onetrust

import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import org.json.JSONObject

class OTUXParamsFactory {
    fun createOTUXParams(config: OneTrustUIConfig): OTUXParams {
        val fontName = config.buttonsFont.internalName
        val fontStyleName = config.buttonsFontStyle.internalStyle

        // JSONObject parses the template text here, so the interpolated names must leave valid
        // JSON or the constructor throws JSONException.
        val UXJson = JSONObject(createRawUIJson(fontName, fontStyleName))

        return OTUXParams.OTUXParamsBuilder.newInstance()
            .setUXParams(UXJson)
            .build()
    }

    /**
     * Repeats the same font pair for six buttons: acceptAll, rejectAll and showPreferences on the
     * banner, then acceptAll, rejectAll and confirmMyChoice in the preference center. Being
     * internal, it can be checked as a string within the module.
     */
    internal fun createRawUIJson(fontName: String, fontStyleName: String): String {
        // The names are inserted verbatim by string templates. trimIndent only strips the shared
        // leading indentation, which has no effect on how the JSON parses.
        return """
    {
        "UIConfig":{
            "bannerTheme":{
                "buttons":{
                    "acceptAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "rejectAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "showPreferences":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    }
                }
            },
            "preferenceCenterTheme":{
                "buttons":{
                    "acceptAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "rejectAll":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    },
                    "confirmMyChoice":{
                        "fontTextStyle":"$fontStyleName",
                        "fontName":"$fontName"
                    }
                }
            }
        }
    }
    """.trimIndent()
    }
}
