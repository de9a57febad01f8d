/*
 * Dagger factory that builds a WelfareRepository from a provided WelfareService; get resolves the
 * service through the provider and hands it to newInstance, which calls the constructor directly.
 */
package kr.co.prinovo.user.network.model.welfare;

import kr.co.prinovo.user.network.coroutine.welfare.WelfareService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelfareRepository_Factory implements Factory<WelfareRepository> {
  private final Provider<WelfareService> welfareServiceProvider;

  public WelfareRepository_Factory(Provider<WelfareService> welfareServiceProvider) {
    this.welfareServiceProvider = welfareServiceProvider;
  }

  /**
   * Nothing is cached here: every call fetches the service again and returns a new repository.
   */
  @Override
  public WelfareRepository get() {
    return newInstance(welfareServiceProvider.get());
  }

  public static WelfareRepository_Factory create(Provider<WelfareService> welfareServiceProvider) {
    return new WelfareRepository_Factory(welfareServiceProvider);
  }

  public static WelfareRepository newInstance(WelfareService welfareService) {
    return new WelfareRepository(welfareService);
  }
}
