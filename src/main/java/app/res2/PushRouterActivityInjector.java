/*
 * Declares the one method that injects dependencies into a PushRouterActivity.
 */
package app.res2;

import kr.co.prinovo.user.PushRouterActivity;

public interface PushRouterActivityInjector {
    void injectPushRouterActivity(PushRouterActivity pushRouterActivity);
}
