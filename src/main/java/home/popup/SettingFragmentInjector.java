/*
 * Interface declaring one method that injects members into a SettingFragment.
 */
package home.popup;

import kr.co.prinovo.user.presentation.view.main.SettingFragment;

public interface SettingFragmentInjector {
    void injectSettingFragment(SettingFragment fragment);
}
