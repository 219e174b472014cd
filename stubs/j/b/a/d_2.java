package j.b.a;

/**
 * Stand-in for the EventBus entry point under its shortened name: every call goes to greenrobot's
 * default bus, so events posted here reach the subscribers registered through either name.
 */
public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    /** The shared bus (getDefault). */
    public static d_2 a() {
        return INSTANCE;
    }

    /** Posts an event (post). */
    public void a(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /** Registers a subscriber (register). */
    public void b(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
    }

    /** Unregisters a subscriber (unregister). */
    public void c(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }
}
