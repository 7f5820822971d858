package com.ralleria.android.auth.internal.mvpdsso

import java.util.regex.Pattern

/**
 * A single sign-on deep link names its provider in a "provider" query parameter.
 */
internal val SSO_PROVIDER_IN_PARAMETERS_PATTERN: Pattern =
    Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^?#]*\\?(?:[^#]*&)?provider=[^&#]+.*$")
