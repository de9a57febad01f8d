/*
 * Supplies a SettingSyncInterceptor from NetworkModule.provideLegacySettingsInterceptor, which
 * takes no inputs. The constructor and create only store the module, and the work happens in get.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.co.prinovo.user.global.SettingSyncInterceptor;

public final class LegacySettingsInterceptorFactory implements Factory<SettingSyncInterceptor> {
  private final NetworkModule module;

  public LegacySettingsInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static LegacySettingsInterceptorFactory create(NetworkModule module) {
    return new LegacySettingsInterceptorFactory(module);
  }

  public static SettingSyncInterceptor provideLegacySettingsInterceptor(NetworkModule module) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null interceptor.
    return Preconditions.checkNotNullFromProvides(module.provideLegacySettingsInterceptor());
  }

  @Override
  public SettingSyncInterceptor get() {
    return provideLegacySettingsInterceptor(module);
  }
}
