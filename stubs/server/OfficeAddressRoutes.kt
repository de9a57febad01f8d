// Part of the stand-in for the app's backend: the office address area (office address search, registering, reading, editing and deleting an office address, the user's office address list).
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

    /** The entrance, exit and extra info an address keeps once its detail form saved them; else its latest booking's. */
    val visitInfo = LinkedHashMap<Int, OfficeRoutes.Visit>()

    /** Gives [address] visit info as a booking would, for the detail screen's entrance and extra sections. */
    fun addVisitInfo(address: OfficeRoutes.Address, gateType: String = "OPEN", entranceType: String? = "BELL", exitType: String = "NONE"): OfficeRoutes.Visit =
        server.locked {
            OfficeRoutes.Visit(emptyList(), "", null, null, gateType, entranceType, null, null, exitType, null, null, null, false, "IMPOSSIBLE", null, null)
                .also { visitInfo[address.id] = it }
        }

    /** [user]'s office addresses, newest first, in the common form the booking steps' address choice reads. */
    fun commonList(user: User): List<Map<String, Any?>> = server.area<OfficeRoutes>().addresses.values.filter { it.userId == user.id }.reversed().map { a ->
        val d = details[a.id]
        linkedMapOf(
            "business_type" to "OFFICE", "id" to a.id, "bcode" to (d?.place?.bcode ?: ""), "zipcode" to d?.place?.zipcode,
            "address" to a.address, "road_address" to (d?.place?.roadAddress ?: a.address), "detail" to (d?.detail ?: ""),
            "alias" to a.alias, "build_no" to d?.place?.buildNo, "square" to a.square, "house_available_yn" to false,
            "office_available_yn" to (d?.place?.available ?: true), "partial_available_yn" to false, "oneroom_available_yn" to false,
        )
    }

    override fun register(routes: Routes) {
        routes.get("u/office/address/find") { call -> server.area<AddressRoutes>().search(call) }
        routes.get("u/office/address_list") { call ->
            val office = server.area<OfficeRoutes>()
            linkedMapOf("office_address_list" to office.addresses.values.filter { it.userId == call.user.id }.map { json(it) })
        }
        routes.post("u/office/address") { call -> create(call) }
        routes.get("u/office/address/{id}/basic") { call -> linkedMapOf("office_address" to basicJson(owned(call))) }
        routes.get("u/office/address/{id}") { call -> detailJson(call, owned(call)) }
        routes.put("u/office/address/{id}/basic") { call -> detailJson(call, updateBasic(call)) }
        routes.put("u/office/address/{id}") { call ->
            val address = updateBasic(call)
            val v = call.required("gate_type")
            visitInfo[address.id] = OfficeRoutes.Visit(
                call.params("garbage_types"), call.param("garbage_memo").orEmpty(), call.param("caution_memo"), call.param("dalrotor_memo"),
                v, call.param("entrance_type")?.ifBlank { null }, call.param("entrance_meeting_memo"), call.param("entrance_etc_memo"),
                call.required("exit_type"), call.param("exit_etc_memo"), address.publicDoorGuide, address.doorGuide,
                call.bool("cctv_yn") ?: false, call.param("freeparking_type").orEmpty(), call.param("parking_memo"), call.param("etc_memo"),
            )
            detailJson(call, address)
        }
        routes.delete("u/office/address/{id}") { call ->
            val address = owned(call)
            val office = server.area<OfficeRoutes>()
            if (office.bookings.any { it.addressId == address.id && !it.canceled }) fail(673, "예약된 일정이 있어 삭제할 수 없어요.")
            office.addresses.remove(address.id)
            details.remove(address.id)
            visitInfo.remove(address.id)
            null
        }
    }

    private fun owned(call: Call): OfficeRoutes.Address {
        val address = server.area<OfficeRoutes>().addresses[call.pathInt("id")] ?: fail(404, "주소를 찾을 수 없어요.")
        if (address.userId != call.user.id) fail(403, "다른 사용자의 주소예요.")
        return address
    }

    /** Takes the basic fields both edit calls send. */
    private fun updateBasic(call: Call): OfficeRoutes.Address {
        val address = owned(call)
        val square = call.int("square")?.takeIf { it > 0 } ?: fail(400, "평수를 입력해 주세요.")
        val phone = call.required("phone").filter { it.isDigit() }
        if (phone.length !in 10..11) fail(400, "연락처를 확인해 주세요.")
        val old = details[address.id]
        val place = server.area<AddressRoutes>().places.firstOrNull { it.buildNo == call.param("build_no") && it.bcode == call.param("bcode") }
            ?: old?.place ?: fail(404, "주소를 찾을 수 없어요.")
        address.alias = call.param("alias").orEmpty().ifBlank { address.alias }
        address.square = square
        address.phone = phone
        details[address.id] = Details(
            place, call.param("detail").orEmpty(), call.int("person_count") ?: 0, call.param("contact_name").orEmpty(),
            phone, call.param("sub_phone")?.ifBlank { null }, call.param("email")?.ifBlank { null },
        )
        return address
    }

    private fun detailJson(call: Call, a: OfficeRoutes.Address): Map<String, Any?> {
        val office = server.area<OfficeRoutes>()
        val visit = visitInfo[a.id] ?: office.bookings.lastOrNull { it.addressId == a.id }?.visit
        return linkedMapOf(
            "office_address" to basicJson(a),
            "office_address_addinfo" to visit?.let { v ->
                linkedMapOf(
                    "office_address_id" to a.id, "garbage_types" to v.garbageTypes, "garbage_memo" to v.garbageMemo,
                    "caution_memo" to v.cautionMemo, "buy_dalrotor_yn" to (v.dalroTorMemo != null), "dalrotor_memo" to v.dalroTorMemo,
                    "gate_type" to v.gateType, "entrance_type" to v.entranceType, "entrance_meeting_memo" to v.entranceMeetingMemo,
                    "entrance_etc_memo" to v.entranceEtcMemo, "exit_type" to v.exitType, "exit_etc_memo" to v.exitEtcMemo,
                    "cctv_yn" to v.cctvYn, "freeparking_type" to v.freeParkingType, "parking_memo" to v.parkingMemo, "etc_memo" to v.etcMemo,
                )
            },
            "office_name" to (office.accounts.values.firstOrNull { it.userId == call.user.id }?.name ?: ""),
        )
    }

    private fun basicJson(a: OfficeRoutes.Address): Map<String, Any?> {
        val d = details[a.id]
        return linkedMapOf(
            "id" to a.id, "address" to a.address, "road_address" to (d?.place?.roadAddress ?: a.address), "bcode" to (d?.place?.bcode ?: ""),
            "zipcode" to d?.place?.zipcode, "build_no" to d?.place?.buildNo, "detail" to (d?.detail ?: ""), "square" to a.square,
            "person_count" to (d?.personCount ?: 0), "phone" to (d?.phone ?: a.phone), "sub_phone" to d?.subPhone, "alias" to a.alias,
            "available_yn" to (d?.place?.available ?: true), "email" to d?.email, "contact_name" to (d?.contactName ?: ""),
        )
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
