package com.zalravio.eden.networking.api.gateway.authorization

/**
 * Authorization by a fixed API key; its header goes unchanged on every request.
 */
public interface ApiKeyAuthorization : GatewayAuthorization
