/*
 * Declares one method that injects members into a given AgreementActivity.
 */
package agreement;

import kr.co.prinovo.user.presentation.view.splash.AgreementActivity;

public interface AgreementInjector {

	void injectAgreementActivity(AgreementActivity activity);
}
