package app.di.reservation

import app.common.StateHolder

/** The whole-house booking's state, shared by the steps of one ReservationMainActivity. */
class GlobalStateContainer : StateHolder<ReservationGlobalState>(ReservationGlobalState())
