package com.quadafen.android.player.plugin.youbora;

import com.npaw.youbora.lib6.plugin.Options;

/**
 * The Youbora options of one content item's session: the account and whether it is live.
 */
class YouboraOptions {
    private final Options options;

    YouboraOptions(Options options, Boolean isLive, String accountCode) {
        this.options = options;
        options.setAccountCode(accountCode);
        options.setContentIsLive(isLive);
    }

    Options get() {
        return options;
    }
}
