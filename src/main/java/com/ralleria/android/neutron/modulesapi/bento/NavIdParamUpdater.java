package com.ralleria.android.neutron.modulesapi.bento;

import io.reactivex.Observable;

/**
 * Carries the navigation id of the element the user acted on last. Declared in Java so that
 * callers may read the ids both as navId and through getNavId().
 */
public interface NavIdParamUpdater {
    Observable<String> getNavId();

    void setNavId(String navId);
}
