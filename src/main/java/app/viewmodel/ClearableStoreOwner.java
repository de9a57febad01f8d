/*
 * Redeclares ClearableLifecycle's add and remove of cleared listeners and adds nothing, so each
 * implementer must supply both.
 */
package app.viewmodel;

import app.lifecycle.ClearableLifecycle;

public interface ClearableStoreOwner extends ClearableLifecycle {
    @Override
    void addOnClearedListener(ClearableLifecycle.OnClearedListener listener);

    @Override
    void removeOnClearedListener(ClearableLifecycle.OnClearedListener listener);
}
