/*
 * Abstract BaseActivity subclass that only adds the constant $stable, set to 0.
 */
package kr.co.prinovo.user;

import kr.co.prinovo.common.base.BaseActivity;

public abstract class UserBase extends BaseActivity {
    public static final int $stable = 0;
}
