package house.reservation

import app.common.StateHolder

/** The partial-cleaning booking's state, shared by the steps of one HousePartialReservationMainActivity. */
class GlobalStateContainer : StateHolder<HousePartialReservationGlobalState>(HousePartialReservationGlobalState())
