// Part of the stand-in for the app's backend: the feature areas whose routes the server registers.
package stubs.server

/** One line per area; an area file adds its own line here. */
internal fun standInAreas(server: StandInServer): List<Area> = listOf(
    AuthRoutes(server),
    ShellRoutes(server),
    StoreRoutes(server),
    ChatRoutes(server),
    ReservationRoutes(server),
    OfficeRoutes(server),
    AccountRoutes(server),
    AddressRoutes(server),
    OfficeAddressRoutes(server),
    BankAccountRoutes(server),
    GiftRoutes(server),
    BenefitRoutes(server),
    PayMethodRoutes(server),
    HomeRoutes(server),
    ScheduleRoutes(server),
)
