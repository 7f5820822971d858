/*
 * isAuthRequired tells whether an item needs an authenticated user.
 */
package com.quadafen.playplex.domain

interface AuthItem {
    val isAuthRequired: Boolean
}
