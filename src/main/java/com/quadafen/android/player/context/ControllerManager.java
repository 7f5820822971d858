package com.quadafen.android.player.context;

import com.quadafen.android.player.api.PlayerOperation;
import com.quadafen.concurrent.SignallingReference;

/**
 * Hands operations from the plugins to the player: each one set is signalled to the player, which
 * runs it.
 */
public class ControllerManager {
    private final SignallingReference<PlayerOperation> operation = new SignallingReference<>(null);

    public void setOperation(PlayerOperation playerOperation) {
        operation.set(playerOperation);
    }

    public SignallingReference<PlayerOperation> getOperationSignal() {
        return operation;
    }
}
