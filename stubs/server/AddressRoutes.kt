// Part of the stand-in for the app's backend: the address area (address search over a small table, the user's house addresses).
package stubs.server

/**
 * Keeps a table of searchable places that tests can extend, plus the house addresses users
 * register, all in memory. Every route that takes an address id reaches it through owned.
 */
class AddressRoutes(server: StandInServer) : Area(server) {
    /** One row of the address table the search reads. */
    class Place(val oldAddress: String, val roadAddress: String, val bcode: String, val zipcode: String, val buildNo: String, val available: Boolean)

    /** A house address a user registered. */
    class HouseAddress(
        val id: Int,
        val userId: Int,
        val place: Place,
        var detail: String,
        var square: Int,
        var phone: String,
        var alias: String,
        var duplexYn: Boolean,
        /** The home details (entrance, pets, parking...) under the keys the app reads; the detail screen's save fills them. */
        val home: MutableMap<String, Any?> = linkedMapOf(),
    )

    /** The searchable addresses; tests may add rows. Cleaning is offered where `available` is true. */
    val places = mutableListOf(
        Place("서울 강남구 역삼동 737", "서울 강남구 테헤란로 152", "1168010100", "06236", "1168010100107370000000001", true),
        Place("서울 강남구 삼성동 159", "서울 강남구 테헤란로 521", "1168010500", "06164", "1168010500101590000000001", true),
        Place("서울 마포구 서교동 395-166", "서울 마포구 양화로 160", "1144012000", "04050", "1144012000103950166000001", true),
        Place("부산 해운대구 우동 1408", "부산 해운대구 해운대해변로 264", "2635010500", "48099", "2635010500114080000000001", false),
    )

    /**
     * Keyed by address id and kept in insertion order, so addressesOf returns a user's addresses
     * oldest first. The booking list reverses that to show the newest first.
     */
    val addresses = LinkedHashMap<Int, HouseAddress>()
    /**
     * Ids count up from 5001, one per create, and nothing resets the counter, so a deleted id is
     * not handed out again.
     */
    private var nextId = 5001

    fun addressesOf(user: User): List<HouseAddress> = addresses.values.filter { it.userId == user.id }

    override fun register(routes: Routes) {
        // Points ReservationRoutes' hasAddress at this table. Its check therefore reads the live
        // map and sees addresses created or deleted after registration.
        server.area<ReservationRoutes>().hasAddress = { user -> addressesOf(user).isNotEmpty() }
        routes.get("u/address/find.v4") { call -> search(call) }
        routes.get("u/addresses.v4") { call ->
            linkedMapOf("user_address_list" to addressesOf(call.user).map { responseJson(it) })
        }
        routes.get("u/reservation/address/list.v2") { call ->
            // The booking steps' address choice: the user's house addresses, then office addresses, newest first.
            linkedMapOf("address_common_list" to addressesOf(call.user).reversed().map { commonJson(it) } + server.area<OfficeAddressRoutes>().commonList(call.user), "tooltip_msg" to null)
        }
        routes.post("u/address/address_info") { call -> create(call) }
        // Reads also go through owned, so another user's address id answers 403, not the address.
        routes.get("u/address.v2/{id}") { call -> summaryJson(owned(call, call.pathInt("id"))) }
        routes.put("u/address.v3/{id}") { call -> linkedMapOf("user_address" to summaryJson(update(call)), "editable_alert_box" to null) }
        // Both guides are written with whatever call.param gives, null included, unlike update,
        // where a field left out keeps its stored value.
        routes.put("u/address.v2/{id}/door_guide") { call ->
            val address = owned(call, call.pathInt("id"))
            address.home["public_door_guide"] = call.param("public_door_guide")
            address.home["door_guide"] = call.param("door_guide")
            null
        }
        routes.delete("u/address/{id}") { call ->
            val address = owned(call, call.pathInt("id"))
            // The address is removed from the map outright. Because nextId only grows, its id does
            // not come back.
            addresses.remove(address.id)
            null
        }
    }

    internal fun search(call: Call): Any {
        // Whitespace is stripped from the query and from both address forms before the substring
        // test, so "테헤란로152" finds "서울 강남구 테헤란로 152".
        val query = call.required("query").filterNot { it.isWhitespace() }
        val page = call.int("page") ?: 1
        val limit = call.int("limit") ?: 20
        // Paging starts at 1: page 2 with limit 20 drops the first 20 matches and returns up to
        // the next 20. A page past the end gives an empty list, not an error.
        if (page < 1 || limit < 1) fail(400, "page and limit must be positive")
        val found = places.filter { p ->
            listOf(p.oldAddress, p.roadAddress).any { it.filterNot { c -> c.isWhitespace() }.contains(query) }
        }
        return found.drop((page - 1) * limit).take(limit).map {
            linkedMapOf(
                "oldaddress" to it.oldAddress, "roadaddress" to it.roadAddress, "bcode" to it.bcode,
                "zipcode" to it.zipcode, "build_no" to it.buildNo, "available_yn" to it.available,
            )
        }
    }

    private fun create(call: Call): Any {
        val user = call.user
        // A row must match both build_no and bcode, so a build number sent with a different bcode
        // ends in 404.
        val buildNo = call.required("build_no")
        val place = places.firstOrNull { it.buildNo == buildNo && it.bcode == call.required("bcode") }
            ?: fail(404, "주소를 찾을 수 없어요.")
        // The square must parse as a positive integer; "0", "-3" and "abc" all fail with 400.
        val square = call.required("square").toIntOrNull()?.takeIf { it > 0 } ?: fail(400, "평수를 입력해 주세요.")
        // Only digits are kept, so "010-1234-5678" is stored as 01012345678. Ten or eleven digits
        // pass.
        val phone = call.required("phone").filter { it.isDigit() }
        if (phone.length !in 10..11) fail(400, "연락처를 확인해 주세요.")
        // A blank or missing alias becomes "우리집", and duplex is true only for the exact string
        // "true".
        val address = HouseAddress(
            nextId++, user.id, place, call.param("detail").orEmpty(), square, phone,
            call.param("alias").orEmpty().ifBlank { "우리집" }, call.param("duplex_yn") == "true",
        )
        addresses[address.id] = address
        return summaryJson(address)
    }

    /** The detail screen's save: the address fields it sends, and the home details it sends (a field left out stays). */
    private fun update(call: Call): HouseAddress {
        // Fields are written in place as they are read. A later failed check, such as a square of
        // zero, leaves the fields applied before it changed.
        val address = owned(call, call.pathInt("id"))
        call.param("detail")?.let { address.detail = it }
        call.int("square")?.let { if (it <= 0) fail(400, "평수를 입력해 주세요.") else address.square = it }
        // The phone is checked on its digits alone but stored exactly as sent, dashes included,
        // unlike create, which stores only the digits.
        call.param("phone")?.let { phone ->
            if (phone.filter { it.isDigit() }.length !in 10..11) fail(400, "연락처를 확인해 주세요.")
            address.phone = phone
        }
        call.param("alias")?.let { address.alias = it.ifBlank { "우리집" } }
        call.bool("duplex_yn")?.let { address.duplexYn = it }
        // A key counts as sent when param finds it, but the stored value is call.bool's reading of
        // that key.
        listOf("cctv_yn", "baby_yn", "dog_yn", "cat_yn", "etc_animal_yn", "stay_at_home_yn", "sample_want_yn")
            .forEach { key -> call.param(key)?.let { address.home[key] = call.bool(key) } }
        listOf("address_guide", "cleaning_guide", "freeparking_guide", "pet_guide", "public_door_guide", "door_guide", "entrance_guide",
            "dog_count", "cat_count", "etc_animal_count")
            .forEach { key -> call.param(key)?.let { address.home[key] = it } }
        // Parking is sent as "true", "false" or "NA" (unknown); any of them counts as answered.
        call.param("freeparking_yn")?.let {
            // "true" stores true, "NA" stores null, and any other value stores false.
            address.home["freeparking_yn"] = if (it == "NA") null else it == "true"
            address.home["parking_defined"] = true
        }
        // Sending any one of the three pet flags marks pets as answered, even when every flag is
        // false.
        if (listOf("dog_yn", "cat_yn", "etc_animal_yn").any { call.param(it) != null }) address.home["pet_defined"] = true
        return address
    }

    /** An address with its home details, as the create call and the booking's address step read it. */
    private fun summaryJson(address: HouseAddress): Map<String, Any?> {
        val place = address.place
        // home_info starts from three defaults, and the map sum lets stored home values replace
        // them; for example, a saved parking_defined of true overrides the default false.
        return linkedMapOf(
            "address_info" to linkedMapOf(
                "id" to address.id, "user_id" to address.userId, "address" to place.oldAddress,
                "road_address" to place.roadAddress, "bcode" to place.bcode, "build_no" to place.buildNo,
                "detail" to address.detail, "square" to address.square, "phone" to address.phone,
                "alias" to address.alias, "available_yn" to place.available, "partial_available" to place.available,
                "oneroom_available" to place.available, "first_confirm_yn" to false,
            ),
            "home_info" to linkedMapOf<String, Any?>("entrance_guide_prefix" to "", "parking_defined" to false, "sample_want_yn" to false) + address.home,
        )
    }

    /**
     * Answers 404 when no address has the id and 403 when it belongs to another user, before any
     * route reads or changes it.
     */
    private fun owned(call: Call, id: Int): HouseAddress {
        val address = addresses[id] ?: fail(404, "주소를 찾을 수 없어요.")
        if (address.userId != call.user.id) fail(403, "다른 사용자의 주소예요.")
        return address
    }

    /**
     * One house entry in the booking steps' address list. office_available_yn is always false
     * here, and the three availability flags all copy the place's available.
     */
    private fun commonJson(a: HouseAddress) = linkedMapOf(
        "business_type" to "HOUSE", "id" to a.id, "bcode" to a.place.bcode, "zipcode" to a.place.zipcode,
        "address" to a.place.oldAddress, "road_address" to a.place.roadAddress, "detail" to a.detail,
        "alias" to a.alias, "build_no" to a.place.buildNo, "square" to a.square,
        "house_available_yn" to a.place.available, "office_available_yn" to false,
        "partial_available_yn" to a.place.available, "oneroom_available_yn" to a.place.available,
    )

    /**
     * Every field starts from a default, and stored home details then replace those defaults. The
     * markers parking_defined and pet_defined are dropped, so this list never shows them.
     */
    private fun responseJson(a: HouseAddress) = linkedMapOf(
        "id" to a.id, "user_id" to a.userId, "bcode" to a.place.bcode, "zipcode" to a.place.zipcode,
        "address" to a.place.oldAddress, "road_address" to a.place.roadAddress, "detail" to a.detail,
        "square" to a.square, "phone" to a.phone, "alias" to a.alias, "build_no" to a.place.buildNo,
        "duplex_yn" to a.duplexYn, "available_yn" to a.place.available, "first_confirm_yn" to false,
        "partial_available" to a.place.available, "oneroom_available" to a.place.available,
        "cctv_yn" to false, "baby_yn" to false, "address_guide" to null, "cleaning_guide" to null,
        "freeparking_yn" to false, "freeparking_guide" to null, "cat_yn" to false, "dog_yn" to false,
        "etc_animal_yn" to false, "pet_guide" to null, "public_door_guide" to null, "door_guide" to null,
        "stay_at_home_yn" to null,
    ) + a.home.filterKeys { it != "parking_defined" && it != "pet_defined" }
}
