package app.raldenix;

/**
 * Exposes one static check, provide, which always returns true unconditionally.
 */
public abstract class MakeRaldeNixFeature {
    public static boolean provide() {
        return true;
    }
}
