/*
 * Callback told which kind of input value was set.
 */
package app.input;

public interface InputValueListener {
    void onSetInputValue(InputValueType type);
}
