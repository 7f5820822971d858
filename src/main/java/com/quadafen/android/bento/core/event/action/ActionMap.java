package com.quadafen.android.bento.core.event.action;

import java.util.EnumMap;
import java.util.Map;

/**
 * Maps each action type to the class of its action; the action is created when it is first asked for.
 */
public class ActionMap {

    private final Map<ActionType, Class<? extends Action>> classes = new EnumMap<>(ActionType.class);
    private final Map<ActionType, Action> actions = new EnumMap<>(ActionType.class);

    public void put(ActionType actionType, Class<? extends Action> action) {
        classes.put(actionType, action);
        actions.remove(actionType);
    }

    /**
     * Returns null when no action is mapped for the type.
     */
    public Action getAction(ActionType actionType) {
        Action action = actions.get(actionType);
        if (action == null) {
            Class<? extends Action> actionClass = classes.get(actionType);
            if (actionClass == null) {
                return null;
            }
            try {
                java.lang.reflect.Constructor<? extends Action> constructor = actionClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                action = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create action " + actionClass.getName(), e);
            }
            actions.put(actionType, action);
        }
        return action;
    }

    public int size() {
        return classes.size();
    }
}
