/*
 * Captures the app id, payment state, auth request and redirect URI when a login flow is set up.
 * When the flow calls completed, it forwards all four with the result bundle to
 * AuthHelper.onLoginCompleted.
 */
package app.auth;

import android.os.Bundle;

import app.core.AuthRequest;
import app.platform.LoginFlow;

public final class LoginCompletionCallback implements LoginFlow.Callback {

    public final String appId;
    public final PaymentState provider;
    public final AuthRequest authRequest;
    public final String redirectUri;

    public LoginCompletionCallback(String appId, PaymentState provider, AuthRequest authRequest, String redirectUri) {
        this.appId = appId;
        this.provider = provider;
        this.authRequest = authRequest;
        this.redirectUri = redirectUri;
    }

    @Override // LoginFlow.Callback
    public final void completed(Bundle result) {
        AuthHelper.onLoginCompleted(this.appId, this.provider, this.authRequest, this.redirectUri, result);
    }
}
