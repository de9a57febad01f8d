package home.popup;

import app.inject.MembersInjector;
import debug.DebugHelper;
import app.event.EventHandler;
import kr.co.prinovo.common.base.BaseActivityMembersInjector;
import kr.co.prinovo.common.base.PushNotificationStore;
import kr.co.prinovo.user.presentation.view.main.UserMainActivity;

import o8.e_2;

/**
 * Injects logic and debugHelper through BaseActivityMembersInjector, then sets pushStore directly.
 */
public final class UserMainActivityMembersInjector implements MembersInjector {
    private final e_2 debugHelperProvider;
    private final e_2 logicProvider;
    private final e_2 pushStoreProvider;

    /**
     * Argument order is logic, debug helper, push store, not field order; create takes the same
     * order.
     */
    public UserMainActivityMembersInjector(e_2 logicProvider, e_2 debugHelperProvider, e_2 pushStoreProvider) {
        this.logicProvider = logicProvider;
        this.debugHelperProvider = debugHelperProvider;
        this.pushStoreProvider = pushStoreProvider;
    }

    public static MembersInjector create(e_2 logicProvider, e_2 debugHelperProvider, e_2 pushStoreProvider) {
        return new UserMainActivityMembersInjector(logicProvider, debugHelperProvider, pushStoreProvider);
    }

    public static void injectPushStore(UserMainActivity userMainActivity, PushNotificationStore pushNotificationStore) {
        userMainActivity.pushStore = pushNotificationStore;
    }

    @Override
    public void injectMembers(Object obj) {
        // The cast throws ClassCastException if obj is not a UserMainActivity.
        injectMembers((UserMainActivity) obj);
    }

    /**
     * Base-class members are set before pushStore; each provider's get runs once per call.
     */
    public void injectMembers(UserMainActivity userMainActivity) {
        BaseActivityMembersInjector.injectLogic(userMainActivity, (EventHandler) this.logicProvider.get());
        BaseActivityMembersInjector.injectDebugHelper(userMainActivity, (DebugHelper) this.debugHelperProvider.get());
        injectPushStore(userMainActivity, (PushNotificationStore) this.pushStoreProvider.get());
    }
}
