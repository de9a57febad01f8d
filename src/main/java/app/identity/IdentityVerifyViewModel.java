package app.identity;

import app.common.StateHolder;

public final class IdentityVerifyViewModel extends StateHolder {
    public static final int $stable = 0;

    public IdentityVerifyViewModel() {
        // The value 63 sets the low six bits, one for each of the six null arguments before it.
        super(new IdentityVerificationGlobalState(null, null, null, null, null, null, 63, null));
    }
}
