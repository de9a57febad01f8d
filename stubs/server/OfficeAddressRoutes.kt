// Part of the stand-in for the app's backend: the office address area (office address search, registering an office address, the user's office address list).
package stubs.server

class OfficeAddressRoutes(server: StandInServer) : Area(server) {
    /** What an office address form sends beyond the booking's address ([OfficeRoutes.Address] holds the rest). */
    class Details(
        val place: AddressRoutes.Place,
        val detail: String,
        val personCount: Int,
        val contactName: String,
        val phone: String,
        val subPhone: String?,
        val email: String?,
    )

    /** Form details by office address id; addresses seeded through [OfficeRoutes.addAddress] have none. */
    val details = LinkedHashMap<Int, Details>()

    override fun register(routes: Routes) {
        routes.get("u/office/address/find") { call -> server.area<AddressRoutes>().search(call) }
        routes.get("u/office/address_list") { call ->
            val office = server.area<OfficeRoutes>()
            linkedMapOf("office_address_list" to office.addresses.values.filter { it.userId == call.user.id }.map { json(it) })
        }
        routes.post("u/office/address") { call -> create(call) }
    }

    private fun create(call: Call): Any {
        val user = call.user
        val office = server.area<OfficeRoutes>()
        if (office.accounts.values.none { it.userId == user.id }) fail(1001, "기업 계정을 먼저 만들어 주세요.")
        val buildNo = call.required("build_no")
        val place = server.area<AddressRoutes>().places.firstOrNull { it.buildNo == buildNo && it.bcode == call.required("bcode") }
            ?: fail(404, "주소를 찾을 수 없어요.")
        val square = call.int("square")?.takeIf { it > 0 } ?: fail(400, "평수를 입력해 주세요.")
        val phone = call.required("phone").filter { it.isDigit() }
        if (phone.length !in 10..11) fail(400, "연락처를 확인해 주세요.")
        val alias = call.param("alias").orEmpty().ifBlank { "사무실" }
        val address = office.addAddress(user, alias, place.oldAddress, square)
        details[address.id] = Details(
            place, call.param("detail").orEmpty(), call.int("person_count") ?: 0, call.param("contact_name").orEmpty(),
            phone, call.param("sub_phone")?.ifBlank { null }, call.param("email")?.ifBlank { null },
        )
        return linkedMapOf("office_address_id" to address.id)
    }

    private fun json(a: OfficeRoutes.Address): Map<String, Any?> {
        val d = details[a.id]
        return linkedMapOf(
            "id" to a.id, "bcode" to (d?.place?.bcode ?: ""), "zipcode" to d?.place?.zipcode, "address" to a.address,
            "road_address" to (d?.place?.roadAddress ?: a.address), "detail" to (d?.detail ?: ""), "build_no" to d?.place?.buildNo,
            "alias" to a.alias, "square" to a.square, "person_count" to (d?.personCount ?: 0),
            "contactName" to (d?.contactName ?: ""), "sector" to "OFFICE", "phone" to (d?.phone ?: a.phone),
            "sub_phone" to d?.subPhone, "email" to d?.email, "isAvailable" to (d?.place?.available ?: true),
        )
    }
}
