/*
 * Adapts the dispatcher's result-registry callback so that each activity result, together with the
 * stored helper and registry, goes to AuthHelper's static handler.
 */
package app.auth;

import android.content.Intent;

import app.core.ActivityResultRegistry;
import app.platform.ActivityResultDispatcher;

public final class ActivityResultListener implements ActivityResultDispatcher.ResultRegistry {

    public final AuthHelper host;

    private final ActivityResultRegistry registry;

    public ActivityResultListener(AuthHelper host, ActivityResultRegistry registry) {
        this.host = host;
        this.registry = registry;
    }

    @Override // ResultRegistry
    public final boolean onActivityResult(int result, Intent data) {
        return AuthHelper.handleActivityResult(this.host, this.registry, result, data);
    }
}
