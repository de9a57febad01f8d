/*
 * Callback invoked with the clicked item, typed only as Object.
 */
package listener;

public interface ClickListener {
    void onClick(Object item);
}
