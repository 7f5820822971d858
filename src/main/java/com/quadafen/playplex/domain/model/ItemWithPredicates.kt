/*
 * Contract for items that carry a non-null Predicates value.
 */
package com.quadafen.playplex.domain.model

interface ItemWithPredicates {
    val predicates: Predicates
}
