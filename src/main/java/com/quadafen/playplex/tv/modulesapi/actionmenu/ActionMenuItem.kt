package com.quadafen.playplex.tv.modulesapi.actionmenu

/**
 * One entry of an action menu.
 */
data class ActionMenuItem(
    val action: MenuAction,
    val title: CharSequence,
)
