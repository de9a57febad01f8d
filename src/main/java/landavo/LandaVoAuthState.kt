package landavo

import java.io.Serializable

/**
 * Where the account-registration agreement stands; LandaVoMainActivity receives it as an extra,
 * and AuthenticationFragment rebinds its button once the state is Idle.
 */
sealed class LandaVoAuthState : Serializable {
    object Idle : LandaVoAuthState()

    object Agreed : LandaVoAuthState()
}
