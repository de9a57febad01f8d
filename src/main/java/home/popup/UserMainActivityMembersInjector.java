/*
 * Injects three fields into a UserMainActivity. The logic handler and the debug helper go through
 * the static setters of BaseActivityMembersInjector, and pushStore is written directly. Each
 * injectMembers call takes fresh values from the three providers, in the order logic, debug
 * helper, push store.
 */
package home.popup;

import app.inject.MembersInjector;
import debug.DebugHelper;
import app.event.EventHandler;
import kr.co.prinovo.common.base.BaseActivityMembersInjector;
import kr.co.prinovo.common.base.PushNotificationStore;
import kr.co.prinovo.user.presentation.view.main.UserMainActivity;

import dagger.internal.Provider;

public final class UserMainActivityMembersInjector implements MembersInjector {
    private final Provider debugHelperProvider;
    private final Provider logicProvider;
    private final Provider pushStoreProvider;

    /**
     * The parameter order is logic, debug helper, push store, which differs from the field
     * declaration order; create passes its arguments in this same order.
     */
    public UserMainActivityMembersInjector(Provider logicProvider, Provider debugHelperProvider, Provider pushStoreProvider) {
        this.logicProvider = logicProvider;
        this.debugHelperProvider = debugHelperProvider;
        this.pushStoreProvider = pushStoreProvider;
    }

    public static MembersInjector create(Provider logicProvider, Provider debugHelperProvider, Provider pushStoreProvider) {
        return new UserMainActivityMembersInjector(logicProvider, debugHelperProvider, pushStoreProvider);
    }

    /**
     * Plain field write that can be used without an injector instance.
     */
    public static void injectPushStore(UserMainActivity userMainActivity, PushNotificationStore pushNotificationStore) {
        userMainActivity.pushStore = pushNotificationStore;
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException if instance is not a UserMainActivity.
        injectMembers((UserMainActivity) instance);
    }

    public void injectMembers(UserMainActivity userMainActivity) {
        // The fields of the base activity are set before the activity's own pushStore field.
        BaseActivityMembersInjector.injectLogic(userMainActivity, (EventHandler) this.logicProvider.get());
        BaseActivityMembersInjector.injectDebugHelper(userMainActivity, (DebugHelper) this.debugHelperProvider.get());
        injectPushStore(userMainActivity, (PushNotificationStore) this.pushStoreProvider.get());
    }
}
