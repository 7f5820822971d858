package com.ralleria.android.neutron.modulesapi.core;

/**
 * Declared in Java so that callers may refer to the language both as appLanguage and through
 * getAppLanguage().
 */
public interface AppLanguageProvider {
    String getAppLanguage();
}
