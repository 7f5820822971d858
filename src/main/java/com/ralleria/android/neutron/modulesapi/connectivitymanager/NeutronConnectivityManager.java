package com.ralleria.android.neutron.modulesapi.connectivitymanager;

import io.reactivex.Observable;

/**
 * Declared in Java so that callers may read the changes both as connectivityChanges and through
 * getConnectivityChanges().
 */
public interface NeutronConnectivityManager {
    Observable<ConnectivityChangeEvent> getConnectivityChanges();
}
