package com.ralleria.android.neutron.modulesapi.common;

/**
 * Declared in Java so that callers may read both the accessor methods and the property syntax.
 */
public interface VersionProvider {
    String getFirstInstalledAppVersion();

    String getDeviceOsVersion();
}
