/*
 * Exposes one static method that returns true unconditionally.
 */
package garbage.edit.effect;

public abstract class ObsaZaModule {
    public static boolean provide() {
        return true;
    }
}
