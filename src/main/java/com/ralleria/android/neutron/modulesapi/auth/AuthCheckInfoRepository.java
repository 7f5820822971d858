package com.ralleria.android.neutron.modulesapi.auth;

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo;

/**
 * Holds the result of the latest auth check. Declared in Java so that callers may use both the
 * accessor methods and the property syntax.
 */
public interface AuthCheckInfoRepository {
    AuthCheckInfo getLatestAuthCheckInfo();

    void setLatestAuthCheckInfo(AuthCheckInfo latestAuthCheckInfo);

    boolean isLatestAuthCheckInfoAuthorized();

    boolean wasAccountEverAuthorized(String accountId);
}
