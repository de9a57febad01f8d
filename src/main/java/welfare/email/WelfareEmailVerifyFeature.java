package welfare.email;

/**
 * Exposes one static check, provide, which always returns true unconditionally.
 */
public abstract class WelfareEmailVerifyFeature {
    public static boolean provide() {
        return true;
    }
}
