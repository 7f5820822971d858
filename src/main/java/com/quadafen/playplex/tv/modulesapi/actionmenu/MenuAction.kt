package com.quadafen.playplex.tv.modulesapi.actionmenu

import java.io.Serializable

/**
 * What a menu entry does when chosen; each screen lists its own actions. Serializable, since alert
 * specs carry their menu entries in fragment arguments.
 */
interface MenuAction : Serializable
