/*
 * Interface declaring one method that injects members into a UserMainActivity.
 */
package home.popup;

import kr.co.prinovo.user.presentation.view.main.UserMainActivity;

public interface UserMainActivityInjector {
    void injectUserMainActivity(UserMainActivity activity);
}
