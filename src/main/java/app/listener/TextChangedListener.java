package app.listener;

/** Receives the new text of an EditText on each change (bound by the onTextChanged adapter). */
public interface TextChangedListener {
    void onTextChanged(CharSequence sequence);
}
