package com.quadafen.playplex.tv.modulesapi.actionmenu

import android.os.Parcelable

/**
 * What a menu entry does when chosen; each screen lists its own actions. Parcelable, since alert
 * specs carry their menu entries in fragment arguments.
 */
interface MenuAction : Parcelable
