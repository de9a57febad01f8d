/*
 * Dependency-free Dagger factory for PushNotificationStore; each get calls
 * UserStoreModule.Companion.provideUserPushStore and rejects a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.co.prinovo.common.base.PushNotificationStore;

public final class UserPushStoreFactory implements Factory {
    /**
     * The holder defers creating INSTANCE until create first reads it, and class initialization
     * runs that only once.
     */
    private abstract static class InstanceHolder {
        static final UserPushStoreFactory INSTANCE = new UserPushStoreFactory();
    }

    public static UserPushStoreFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PushNotificationStore provideUserPushStore() {
        return Preconditions.checkNotNullFromProvides(UserStoreModule.Companion.provideUserPushStore());
    }
    @Override
    public PushNotificationStore get() {
        return provideUserPushStore();
    }
}
