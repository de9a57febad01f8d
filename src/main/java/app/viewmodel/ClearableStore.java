/*
 * Redeclares ClearableLifecycle's add and remove of cleared listeners without new members, so
 * implementers must supply both.
 */
package app.viewmodel;

import app.lifecycle.ClearableLifecycle;

public interface ClearableStore extends ClearableLifecycle {
    @Override
    void addOnClearedListener(ClearableLifecycle.OnClearedListener listener);

    @Override
    void removeOnClearedListener(ClearableLifecycle.OnClearedListener listener);
}
