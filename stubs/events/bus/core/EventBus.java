package events.bus.core;

/**
 * Stand-in for the EventBus entry point under the name getInstance(): it hands out greenrobot's
 * default bus, the one every other part of the app posts to and registers with.
 */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
