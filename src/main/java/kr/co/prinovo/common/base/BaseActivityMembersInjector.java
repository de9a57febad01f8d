/*
 * Sets a BaseActivity's logic and debugHelper fields from two providers, calling each provider's
 * get once per injectMembers call. The static inject methods assign a single field directly, for
 * code that already holds the value.
 */
package kr.co.prinovo.common.base;

import app.inject.MembersInjector;
import debug.DebugHelper;
import app.event.EventHandler;

public final class BaseActivityMembersInjector implements MembersInjector {
    private final dagger.internal.Provider logicProvider;
    private final dagger.internal.Provider debugHelperProvider;

    public BaseActivityMembersInjector(dagger.internal.Provider logicProvider, dagger.internal.Provider debugHelperProvider) {
        this.logicProvider = logicProvider;
        this.debugHelperProvider = debugHelperProvider;
    }

    public static MembersInjector create(dagger.internal.Provider logicProvider, dagger.internal.Provider debugHelperProvider) {
        return new BaseActivityMembersInjector(logicProvider, debugHelperProvider);
    }

    public static void injectDebugHelper(BaseActivity activity, DebugHelper debugHelper) {
        activity.debugHelper = debugHelper;
    }

    public static void injectLogic(BaseActivity activity, EventHandler logic) {
        activity.logic = logic;
    }

    public void injectMembers(BaseActivity activity) {
        // Logic is set before the debug helper. Each provider result is cast, so a value of the
        // wrong type fails here.
        injectLogic(activity, (EventHandler) logicProvider.get());
        injectDebugHelper(activity, (DebugHelper) debugHelperProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // A non-BaseActivity argument throws ClassCastException.
        injectMembers((BaseActivity) instance);
    }
}
