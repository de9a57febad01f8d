package app.di;

import o8.b_2;
import o8.d_2;

import kr.co.prinovo.common.base.PushNotificationStore;

public final class UserPushStoreFactory implements b_2 {
    /**
     * The JVM initialises the holder on the first create(), so every caller gets the same factory.
     */
    private abstract static class InstanceHolder {
        static final UserPushStoreFactory INSTANCE = new UserPushStoreFactory();
    }

    public static UserPushStoreFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PushNotificationStore provideUserPushStore() {
        return d_2.checkNotNullFromProvides(UserStoreModule.Companion.provideUserPushStore());
    }
    @Override
    public PushNotificationStore get() {
        return provideUserPushStore();
    }
}
