/*
 * Holds a view model class name in a public, non-final static string.
 */
package app.recognition;

public final class CardRecognitionKeyHolder {
    public static String lazyClassKeyName = "kr.co.prinovo.user.recognition.RecognitionViewModel";
}
