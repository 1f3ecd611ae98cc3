/*
 * Holds a singleton and records once, at class load, whether Java assertions are enabled for this
 * class.
 */
package functional;

public final class Assertions {
    public static final Assertions INSTANCE = new Assertions();
    public static final boolean ASSERTIONS_ENABLED;

    private Assertions() {
    }

    static {
        Assertions instance = INSTANCE;
        ASSERTIONS_ENABLED = instance.getClass().desiredAssertionStatus();
    }
}
