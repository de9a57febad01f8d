/*
 * Holds the same class-name text as CardRecognitionKeyHolder, in a non-final static field.
 */
package app.recognition;

public final class CardRecognitionLazyKey {
    public static String lazyClassKeyName = "kr.co.prinovo.user.recognition.RecognitionViewModel";
}
