/*
 * Restates onStateUpdate from StateListener, taking the new state as an Object.
 */
package app.state.listener;

import state.StateListener;

public interface StateUpdateListener extends StateListener {

    @Override
    void onStateUpdate(Object state);
}
