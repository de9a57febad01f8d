package app.identity;

import app.common.StateHolder;

public final class IdentityVerifyViewModel extends StateHolder<IdentityVerificationGlobalState> {
    public static final int $stable = 0;

    public IdentityVerifyViewModel() {
        // Every field of the state starts at its default.
        super(new IdentityVerificationGlobalState());
    }
}
