/*
 * Component contract that injects dependencies into a LazyApplication.
 */
package app.res2;

import kr.co.prinovo.user.LazyApplication;

public interface LazyApplicationComponent {
    void injectLazyApplication(LazyApplication app);
}
