package com.ralleria.android.auth.account.base.internal.socialproviders.repository

/**
 * Back-end service through which providers register their logins; the network services factory
 * creates it once for all providers of a plugin. No provider in this app registers through it.
 */
interface SocialLoginRegistrator
