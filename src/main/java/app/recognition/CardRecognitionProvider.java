/*
 * Static provide always returns true, and the class has no other members.
 */
package app.recognition;

public abstract class CardRecognitionProvider {
    public static boolean provide() {
        return true;
    }
}
