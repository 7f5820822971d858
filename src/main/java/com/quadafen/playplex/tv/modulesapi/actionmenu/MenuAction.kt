package com.quadafen.playplex.tv.modulesapi.actionmenu

/**
 * What a menu entry does when chosen; each screen lists its own actions.
 */
interface MenuAction
