package com.quadafen.android.player.plugin.youbora;

/**
 * What the Youbora plugin offers for a player; its sessions report by themselves, so nothing is
 * offered yet.
 */
public interface YouboraInterface {
}
