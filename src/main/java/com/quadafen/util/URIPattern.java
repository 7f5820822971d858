package com.quadafen.util;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A URI template whose tokens are written {name}, e.g. "https://host/path?ssus={ssus}".
 */
public final class URIPattern {

    private static final Pattern TOKEN = Pattern.compile("\\{([^{}]*)\\}");

    private final String pattern;

    private URIPattern(String pattern) {
        this.pattern = pattern;
    }

    public static URIPattern forString(String pattern) {
        return new URIPattern(pattern);
    }

    /**
     * Each token that replacements holds a non-null value for, replaced by that value.
     */
    public URIPattern patternWithTokensReplacedFromMap(Map<String, String> replacements) {
        Matcher matcher = TOKEN.matcher(pattern);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = replacements.get(matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
        }
        matcher.appendTail(result);
        return new URIPattern(result.toString());
    }

    /**
     * The pattern with the tokens still in it removed.
     */
    public String withRemainingTokensRemoved() {
        return TOKEN.matcher(pattern).replaceAll("");
    }

    @Override
    public String toString() {
        return pattern;
    }
}
