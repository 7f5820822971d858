package com.quadafen.playplex.reporting.eden

/**
 * Extra data that an Eden event carries as it is; each implementation's fields are sent.
 */
interface Metadata
