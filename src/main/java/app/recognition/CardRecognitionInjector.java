/*
 * Single-method interface that accepts a CardRecognitionActivity to inject into.
 */
package app.recognition;

import kr.co.prinovo.user.recognition.CardRecognitionActivity;

public interface CardRecognitionInjector {
    void injectCardRecognitionActivity(CardRecognitionActivity cardRecognitionActivity);
}
