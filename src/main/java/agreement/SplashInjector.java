/*
 * Declares one method that injects members into a given SplashActivity.
 */
package agreement;

import kr.co.prinovo.user.presentation.view.splash.SplashActivity;

public interface SplashInjector {

	void injectSplashActivity(SplashActivity activity);
}
