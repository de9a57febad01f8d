/*
 * Reports one-room module availability; the static provide() always returns true.
 */
package oneroom.datetime.injection;

public abstract class OneRoomModuleAvailability {

    public static boolean provide() {
        return true;
    }
}
