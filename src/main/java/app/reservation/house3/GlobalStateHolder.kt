package app.reservation.house3

import app.common.StateHolder

/** The one-room booking's state, shared by the steps of one OneRoomMainActivity. */
class GlobalStateHolder : StateHolder<OneRoomGlobalState>(OneRoomGlobalState())
