/*
 * Binds user stores to common interfaces, and provides the preferences file, the user data store,
 * the persistent user store and the push store.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.debugmenu.UserDebugHelper
import debug.DebugHelper
import kr.co.prinovo.common.base.PushNotificationStore
import kr.co.prinovo.common.base.UserPreferenceStore
import kr.co.prinovo.user.global.UserDataStore
import user.login.PersistentUserStore

abstract class UserStoreModule {
    abstract fun bindCommonDataStore(store: UserDataStore): UserPreferenceStore

    abstract fun bindDebugHelper(store: UserDebugHelper): DebugHelper

    companion object {
        /**
         * Context returns the same SharedPreferences instance for this name within a process.
         */
        fun provideSharedPreference(context: Context): SharedPreferences =
            context.getSharedPreferences("global.lazy.user", Context.MODE_PRIVATE)

        fun provideUserDataStore(context: Context) =
            UserDataStore(context)

        fun providePersistentUserDataStore(context: Context) =
            PersistentUserStore(context)

        /**
         * Makes no constructor call, so every call returns the same PushNotificationStore object.
         */
        fun provideUserPushStore() = PushNotificationStore
    }
}
