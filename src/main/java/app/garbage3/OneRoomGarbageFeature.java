package app.garbage3;

/**
 * Exposes one static check, provide, which always returns true unconditionally.
 */
public abstract class OneRoomGarbageFeature {
    public static boolean provide() {
        return true;
    }
}
