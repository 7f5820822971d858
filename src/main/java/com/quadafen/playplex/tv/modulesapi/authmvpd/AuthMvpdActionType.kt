/*
 * Names the two MVPD authentication action kinds: content and setting.
 */
package com.quadafen.playplex.tv.modulesapi.authmvpd

enum class AuthMvpdActionType {
    AUTH_CONTENT,
    AUTH_SETTING
}
