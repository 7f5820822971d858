package com.zalravio.eden.api.model

/**
 * An event sent to Eden. Each implementation is serialized to JSON with its own fields.
 */
public interface Event
