/*
 * Declares one method that injects members into a given PermissionGuideDialogFragment.
 */
package agreement;

import kr.co.prinovo.user.presentation.view.splash.PermissionGuideDialogFragment;

public interface PermissionGuideInjector {

	void injectPermissionGuideDialogFragment(PermissionGuideDialogFragment frag);
}
