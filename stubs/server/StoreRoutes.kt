// Part of the stand-in for the app's backend: the store (web home page, displays, cart, order sheet, purchase, orders, My Page, manager codes, reviews).
package stubs.server

import okhttp3.mockwebserver.MockResponse
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class StoreRoutes(server: StandInServer) : Area(server) {
    /** One option (combination) or extra of a display. */
    class Item(val id: Long, val name: String, val price: Int, var stock: Long = 100, val maxQuantity: Int = 10)

    class Display(
        val id: Long,
        val title: String,
        val originalPrice: Int,
        val options: List<Item>,
        val extras: List<Item> = emptyList(),
    ) {
        val price: Int get() = options.minOf { it.price }
        fun item(id: Long): Item? = options.firstOrNull { it.id == id } ?: extras.firstOrNull { it.id == id }
    }

    class Line(val id: Long, val item: Item, var quantity: Int, val extra: Boolean)

    class GroupStorage(val id: Long, val userId: Int, val display: Display, val lines: MutableList<Line>)

    class OrderLine(val id: Long, val display: Display, val item: Item, val quantity: Int, val extra: Boolean) {
        var status = "PAID"
        var reviewId: Long? = null
        val amount: Int get() = item.price * quantity
    }

    class Order(
        val code: String,
        val userId: Int,
        val orderedAt: LocalDateTime,
        val lines: List<OrderLine>,
        val addressId: Int,
        val receiverName: String,
        val receiverPhone: String,
        val productAmount: Int,
        val shipping: Int,
        val mileageUsed: Int,
        val managerDiscount: Int,
        val chargeId: Int,
    ) {
        var cancelled = false
        val total: Int get() = productAmount + shipping - mileageUsed - managerDiscount
    }

    class Address(
        val id: Int, var phone: String?, var alias: String?, val bcode: String, val zipcode: String,
        val address: String, val roadAddress: String?, var detail: String, var selected: Boolean,
    )

    class Review(
        val id: Long, val userId: Int, val displayId: Long, val orderLineId: Long, val satisfaction: String,
        var content: String, val images: List<String>, val at: LocalDateTime,
    ) {
        val likes = mutableSetOf<Int>()
        /** Image URLs of the badges the store gave the review, shown before its option line. */
        val badges = mutableListOf<String>()
        /** Reports: the reporting user and the reason text. */
        val reports = mutableListOf<Pair<Int, String>>()
    }

    /** An exchange or return the user asked for on delivered lines; [fee] is what the user pays for it. */
    class ClaimRequest(
        val id: Long, val code: String, val type: String, val userId: Int, val order: Order, val lines: List<OrderLine>,
        val reason: String, val detail: String?, val images: List<String>, val pickup: Map<String, String?>,
        val pickupLocation: String, val name: String, val phone: String, val fee: Int, val chargeId: Int?, val at: LocalDateTime,
    ) {
        var cancelled = false
    }

    val displays = linkedMapOf<Long, Display>()
    val claims = mutableListOf<ClaimRequest>()
    val storages = mutableListOf<GroupStorage>()
    val orders = mutableListOf<Order>()
    val addresses = mutableMapOf<Int, MutableList<Address>>()
    val reviews = mutableListOf<Review>()
    val mileage = mutableMapOf<Int, Int>()
    /** Manager discount codes the user's managers hand out: code -> (manager name, discount in won). */
    val managerCodes = linkedMapOf("MGR1001" to ("김매니저" to 3000), "MGR1002" to ("이매니저" to 5000))

    private var nextId = 1L
    private fun id(): Long = nextId++

    init {
        addDisplay("스테인리스 채반 믹싱볼 세트", 59000, listOf("소형" to 39000, "대형" to 49000), listOf("추가 채반" to 9000))
        addDisplay("극세사 청소포 30매", 15000, listOf("30매" to 12900))
    }

    /** Adds a display to the catalog with its options and extras (name to price). */
    fun addDisplay(title: String, originalPrice: Int, options: List<Pair<String, Int>>, extras: List<Pair<String, Int>> = emptyList()): Display =
        server.locked {
            val d = Display(id(), title, originalPrice, options.map { Item(id(), it.first, it.second) }, extras.map { Item(id(), it.first, it.second) })
            displays[d.id] = d
            d
        }

    fun ordersOf(user: User): List<Order> = server.locked { orders.filter { it.userId == user.id } }
    fun cartOf(user: User): List<GroupStorage> = server.locked { storages.filter { it.userId == user.id } }

    private fun display(id: Long): Display = displays[id] ?: fail(404, "판매하지 않는 상품이에요.")

    private fun text(value: String, color: String = "#000000", weight: String = "regular") = linkedMapOf(
        "value" to value, "color" to color, "weight" to weight, "style" to "normal", "size" to 14,
        "highlightText" to null, "highlightTextColor" to null,
    )

    private fun row(key: String, value: String) = linkedMapOf("key" to text(key), "value" to text(value))

    private fun shippingFor(amount: Int) = if (amount == 0 || amount >= FREE_SHIPPING) 0 else SHIPPING_FEE

    private fun storageIdsParam(call: Call, name: String): List<Long> = call.queries(name).mapNotNull { it.toLongOrNull() }

    private fun groupAmount(g: GroupStorage) = g.lines.sumOf { it.item.price * it.quantity }

    private fun cartPrice(user: User, selected: List<GroupStorage>): Map<String, Any?> {
        val amount = selected.sumOf { groupAmount(it) }
        val shipping = shippingFor(amount)
        return linkedMapOf(
            "displayCount" to selected.size,
            "totalPrice" to amount + shipping,
            "shipmentText" to if (shipping == 0) "무료배송" else "배송비 ${won(shipping)}",
            "upperRows" to listOf(row("상품 금액", won(amount)), row("배송비", won(shipping))),
            "lowerRows" to listOf(row("결제 예정 금액", won(amount + shipping))),
        )
    }

    private fun storageJson(g: GroupStorage) = linkedMapOf(
        "id" to g.id,
        "displayId" to g.display.id,
        "thumbnailUrl" to server.url("/store/img/${g.display.id}.png"),
        "options" to g.lines.filter { !it.extra }.map { lineJson(g, it) },
        "extras" to g.lines.filter { it.extra }.map { lineJson(g, it) },
        "editableYn" to true,
        "buyableYn" to g.lines.all { it.item.stock >= it.quantity },
    )

    /** A display's option combinations, option groups and extra groups, as its detail and the cart's edit sheet read them. */
    private fun optionsJson(d: Display) = linkedMapOf(
        "optionCombinations" to d.options.map {
            linkedMapOf(
                "id" to it.id, "selectableOptions" to listOf(it.name), "price" to it.price, "stock" to it.stock,
                "safetyStock" to null, "maxQuantity" to it.maxQuantity, "mainYn" to (it == d.options.first()),
            )
        },
        "optionGroups" to listOf(mapOf("name" to "옵션", "options" to d.options.map { it.name })),
        "extraGroups" to if (d.extras.isEmpty()) emptyList() else listOf(
            mapOf("groupName" to "추가 상품", "extras" to d.extras.map {
                linkedMapOf("id" to it.id, "price" to it.price, "stock" to it.stock, "safetyStock" to null, "name" to it.name, "maxQuantity" to it.maxQuantity)
            }),
        ),
    )

    private fun lineJson(g: GroupStorage, l: Line) = linkedMapOf(
        "id" to l.id,
        "packageId" to l.item.id,
        "statusText" to if (l.item.stock < l.quantity) "품절" else null,
        "title" to if (l.extra) l.item.name else g.display.title,
        "description" to "${l.item.name} / ${l.quantity}개",
        "price" to l.item.price * l.quantity,
        "originalPrice" to null,
        "isDisabled" to (l.item.stock < l.quantity),
    )

    /** An order sheet line: the cart line with its thumbnail and the mileage that confirming it earns. */
    private fun payLineJson(g: GroupStorage, l: Line) = lineJson(g, l) + mapOf(
        "originalPrice" to l.item.price * l.quantity,
        "thumbnailUrl" to server.url("/store/img/${g.display.id}.png"),
        "mileageText" to "구매 확정 시 ${won(l.item.price * l.quantity / 100)} 적립",
    )

    private fun addressesOf(user: User) = addresses.getOrPut(user.id) { mutableListOf() }

    private fun addressJson(a: Address) = linkedMapOf(
        "id" to a.id, "phone" to a.phone, "alias" to a.alias, "bcode" to a.bcode, "zipcode" to a.zipcode,
        "address" to a.address, "road_address" to a.roadAddress, "detail" to a.detail, "selected_yn" to a.selected,
    )

    private fun orderLineJson(l: OrderLine) = linkedMapOf(
        "id" to l.id,
        "orderItemCompositionId" to l.id,
        "statusText" to STATUS_TEXT[l.status],
        "statusTextColor" to "#2F6BFF",
        "statusDescription" to null,
        "name" to if (l.extra) l.item.name else l.display.title,
        "description" to "${l.item.name} / ${l.quantity}개",
        "price" to l.amount,
        "imageUrl" to server.url("/store/img/${l.display.id}.png"),
        "returnStatus" to null,
        "exchangeStatus" to null,
        "isConfirmAvailable" to (l.status == "DELIVERED"),
        "isReviewAvailable" to (l.status == "CONFIRMED" && l.reviewId == null),
        "isStorageAvailable" to true,
        "confirmAvailable" to (l.status == "DELIVERED"),
    )

    private fun orderJson(o: Order) = linkedMapOf(
        "orderCode" to o.code,
        "orderedAt" to o.orderedAt.format(TIME),
        "displays" to o.lines.groupBy { it.display }.map { (d, lines) ->
            linkedMapOf(
                "id" to d.id,
                "optionItemCompositions" to lines.filter { !it.extra }.map { orderLineJson(it) },
                "extraItemCompositions" to lines.filter { it.extra }.map { orderLineJson(it) },
            )
        },
    )

    private fun orderOf(call: Call): Order {
        val code = call.path("orderCode")
        return orders.firstOrNull { it.code == code && it.userId == call.user.id } ?: fail(404, "주문을 찾을 수 없어요.")
    }

    /** The order sheet for [selected], with the mileage, coupon and manager code applied as the app sent them. */
    private fun orderSheet(user: User, selected: List<GroupStorage>, mileageAsked: Int, managerCode: String?): Map<String, Any?> {
        val amount = selected.sumOf { groupAmount(it) }
        val shipping = shippingFor(amount)
        val remain = mileage[user.id] ?: 0
        val maxMileage = minOf(remain, amount)
        val useMileage = mileageAsked.coerceIn(0, maxMileage) / MILEAGE_UNIT * MILEAGE_UNIT
        val manager = managerCode?.let { managerCodes[it] }
        val managerDiscount = manager?.second ?: 0
        val total = amount + shipping - useMileage - managerDiscount
        return linkedMapOf(
            "payment" to linkedMapOf(
                "upperRows" to listOf(row("상품 금액", won(amount)), row("배송비", won(shipping))),
                "lowerRows" to listOf(
                    row("마일리지 사용", "-" + won(useMileage)),
                    row("매니저 할인", "-" + won(managerDiscount)),
                ),
                "freeShipmentThresholdText" to "${won(FREE_SHIPPING)} 이상 무료배송",
                "totalOrderPrice" to total,
                "discountAmount" to useMileage + managerDiscount,
            ),
            "mileage" to linkedMapOf(
                "usageUnit" to MILEAGE_UNIT, "minAvailableAmount" to 0, "maxAvailableAmount" to maxMileage,
                "remainAmount" to remain, "guideDescription" to "마일리지는 ${MILEAGE_UNIT}원 단위로 사용할 수 있어요.",
            ),
            "adjustedParameter" to linkedMapOf(
                "mileageAmount" to useMileage,
                "couponId" to null,
                "managerDiscountText" to manager?.let { "${it.first} 할인 ${won(it.second)}" },
                "adjustedCouponInfo" to null,
            ),
            "groupStorages" to selected.map { g ->
                linkedMapOf(
                    "id" to g.id,
                    "displayId" to g.display.id,
                    "optionStorages" to g.lines.filter { !it.extra }.map { payLineJson(g, it) },
                    "extraStorages" to g.lines.filter { it.extra }.map { payLineJson(g, it) },
                )
            },
            "managerCodeDiscountAvailable" to true,
        )
    }

    private fun selectedStorages(call: Call, name: String): List<GroupStorage> {
        val ids = storageIdsParam(call, name)
        return storages.filter { it.userId == call.user.id && it.id in ids }
    }

    private fun reviewJson(r: Review, me: User) = linkedMapOf(
        "reviewId" to r.id,
        "satisfaction" to r.satisfaction,
        "nickname" to "고객${r.userId}",
        "statusChangedAt" to r.at.format(TIME),
        "badges" to r.badges.map { mapOf("width" to BADGE_WIDTH, "height" to BADGE_HEIGHT, "url" to it) },
        "content" to r.content,
        "description" to displays[r.displayId]?.title.orEmpty(),
        "imgUrlList" to r.images,
        "likeCount" to r.likes.size,
        "likeYn" to (me.id in r.likes),
        "accusationByMeYn" to r.reports.any { it.first == me.id },
        "myReviewYn" to (r.userId == me.id),
    )

    private fun homePage(): String = buildString {
        append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>스토어</title></head><body>\n<h1>스토어</h1>\n<ul>\n")
        displays.values.forEach { d ->
            append("<li><a href=\"#\" id=\"display-${d.id}\" onclick=\"prinovo.handlePushData('type=DISPLAY&amp;id=${d.id}');return false;\">")
            append(d.title).append(" ").append(won(d.price)).append("</a></li>\n")
        }
        append("</ul>\n<a href=\"#\" id=\"cart\" onclick=\"prinovo.handlePushData('type=CART');return false;\">장바구니</a>\n")
        append("<script>window.onload=function(){prinovo.didFinishLoaded();};</script>\n</body></html>\n")
    }

    override fun register(routes: Routes) {
        // ---- store tab (web) ----
        routes.get("/store/home", auth = false) { _ ->
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(homePage())
        }
        // A display's picture: one solid square, its shade taken from the display's id.
        routes.get("/store/img/{name}", auth = false) { call ->
            val id = call.path("name").substringBefore('.').toLongOrNull() ?: fail(404, "no such image")
            square(java.awt.Color.getHSBColor(id * 0.27f % 1f, 0.5f, 0.85f))
        }
        // A payment method's symbol (and its "_off" form): a plain square, for the pg types the stand-in's methods have.
        routes.get("pay-method/{name}", auth = false) { call ->
            val name = call.path("name").substringBefore('.')
            if (server.area<PayMethodRoutes>().methods.none { it.pgType.lowercase() == name.removeSuffix("_off") }) fail(404, "no such image")
            square(if (name.endsWith("_off")) java.awt.Color.LIGHT_GRAY else java.awt.Color.GRAY)
        }

        // ---- display, cart ----
        routes.get("kona/cy-store/v2/u/display/{displayId}") { call ->
            val d = display(call.path("displayId").toLongOrNull() ?: fail(400, "displayId must be a number"))
            val count = reviews.count { it.displayId == d.id }
            linkedMapOf(
                "activeYn" to true, "benefitGuide" to "", "deliveryGuide" to "${won(FREE_SHIPPING)} 이상 무료배송",
                "deliveryInfoUrl" to server.url("/store/info/delivery"), "description" to d.title,
                "detailImgInfoList" to listOf(mapOf("imgType" to "IMG", "imgUrl" to server.url("/store/img/${d.id}.png"))),
                "discountRate" to (100 - d.price * 100 / d.originalPrice), "id" to d.id,
                "originalPrice" to d.originalPrice, "price" to d.price,
                "productInfoUrl" to server.url("/store/info/product"), "recommendDisplayList" to emptyList<Any>(),
                "sellerInfoUrl" to server.url("/store/info/seller"), "sliderList" to listOf(server.url("/store/img/${d.id}.png")),
                "socialMessage" to mapOf("imgUrl" to "", "redirectUrl" to "", "script" to "", "title" to d.title),
                "textBanner" to mapOf("bannerText" to "", "iconUrl" to ""), "title" to d.title,
                "tradeTermsUrl" to server.url("/store/info/terms"), "buttonText" to "구매하기", "displayType" to "NORMAL",
                "exitPreventToolTip" to null, "exitPreventAlert" to null,
                "reviewSummary" to if (count == 0) null else mapOf("count" to count, "percent" to 100),
                "choiceDiscountRate" to null, "choiceDiscountPrice" to null,
            ) + optionsJson(d) + mapOf("primaryInfo" to null)
        }
        routes.post("kona/cy-store/v3/u/storage") { call ->
            val body = call.json
            val d = display(body.get("displayId")?.asLong ?: fail(400, "displayId is required"))
            fun lines(key: String, extra: Boolean) = body.getAsJsonArray(key)?.map { e ->
                val o = e.asJsonObject
                val item = d.item(o.get("id").asLong) ?: fail(400, "없는 옵션이에요.")
                val q = o.get("quantity").asInt
                if (q < 1 || q > item.maxQuantity) fail(400, "수량은 1개부터 ${item.maxQuantity}개까지 담을 수 있어요.")
                if (q > item.stock) fail(400, "재고가 부족해요.")
                Line(id(), item, q, extra)
            } ?: emptyList()
            val options = lines("options", false)
            if (options.isEmpty()) fail(400, "옵션을 선택해 주세요.")
            val g = GroupStorage(id(), call.user.id, d, (options + lines("extras", true)).toMutableList())
            storages += g
            mapOf("groupStorageId" to g.id)
        }
        // The cart's edit sheet: a group's options with what it holds, and the edit that replaces what it holds.
        routes.get("/kona/cy-store/u/storage/group/{groupStorageId}") { call ->
            val g = myStorage(call)
            fun selected(extra: Boolean) = g.lines.filter { it.extra == extra }.map { mapOf("itemCompositionId" to it.item.id, "count" to it.quantity) }
            optionsJson(g.display) + mapOf("selectedOptionGroups" to selected(false), "selectedExtraGroups" to selected(true))
        }
        routes.put("/kona/cy-store/u/storage/group/{groupStorageId}") { call ->
            val g = myStorage(call)
            fun lines(key: String, extra: Boolean) = call.json.getAsJsonArray(key)?.map { e ->
                val o = e.asJsonObject
                val item = g.display.item(o.get("itemCompositionId").asLong)?.takeIf { (it in g.display.extras) == extra } ?: fail(400, "없는 옵션이에요.")
                val q = o.get("count").asInt
                if (q < 1 || q > item.maxQuantity) fail(400, "수량은 1개부터 ${item.maxQuantity}개까지 담을 수 있어요.")
                if (q > item.stock) fail(400, "재고가 부족해요.")
                // A line the group held keeps its id; only its count changes.
                Line(g.lines.firstOrNull { it.item == item }?.id ?: id(), item, q, extra)
            } ?: emptyList()
            val options = lines("selectedOptionGroups", false)
            if (options.isEmpty()) fail(400, "옵션을 선택해 주세요.")
            val extras = lines("selectedExtraGroups", true)
            g.lines.clear()
            g.lines += options + extras
            null
        }
        routes.get("kona/cy-store/v2/u/storage") { call ->
            val mine = storages.filter { it.userId == call.user.id }
            val ids = storageIdsParam(call, "selectedGroupStorageIds[]")
            val selected = if (call.bool("isAllSelected") == true) mine else mine.filter { it.id in ids }
            linkedMapOf(
                "price" to cartPrice(call.user, selected),
                "groupStorageList" to mine.map { storageJson(it) },
                "discountGuide" to "${won(FREE_SHIPPING)} 이상 담으면 무료배송",
            )
        }
        routes.get("u/commerce/storage/count") { call -> mapOf("storage_count" to storages.count { it.userId == call.user.id }) }
        routes.delete("kona/cy-store/v2/u/storage/group") { call ->
            val ids = storageIdsParam(call, "groupStorageIds[]")
            storages.removeAll { it.userId == call.user.id && it.id in ids }
            mapOf("price" to cartPrice(call.user, emptyList()))
        }
        routes.delete("kona/cy-store/v2/u/storage") { call ->
            val lineId = call.long("storageId") ?: fail(400, "storageId is required")
            val g = storages.firstOrNull { s -> s.userId == call.user.id && s.lines.any { it.id == lineId } } ?: fail(404, "장바구니에 없는 상품이에요.")
            g.lines.removeAll { it.id == lineId }
            if (g.lines.none { !it.extra }) storages.remove(g)
            mapOf("price" to cartPrice(call.user, selectedStorages(call, "selectedGroupStorageIds[]")))
        }
        routes.get("/kona/cy-store/u/storage/check") { call ->
            val selected = selectedStorages(call, "groupStorageIds[]")
            val available = selected.filter { g -> g.lines.all { it.item.stock >= it.quantity } }.map { it.id }
            val soldOut = available.size < selected.size
            linkedMapOf(
                "availableGroupStorageIds" to available,
                "title" to if (soldOut) "품절된 상품이 있어요" else null,
                "content" to if (soldOut) "품절된 상품을 빼고 구매할게요." else null,
            )
        }

        // ---- checkout ----
        routes.get("u/commerce/purchase/customer") { call ->
            val u = call.user
            mapOf("customer" to mapOf("name" to (u.name ?: ""), "phone" to (u.phone ?: ""), "email" to u.email))
        }
        routes.get("/u/commerce/pay") { call ->
            server.area<PayMethodRoutes>().methods.filter { it.userId == call.user.id }.map { m ->
                linkedMapOf(
                    "id" to m.id, "method_name" to m.name, "symbol_img_url" to server.url("pay-method/${m.pgType.lowercase()}.png"),
                    "symbol_color" to "2F6BFF", "bg_color" to "FFFFFF", "pg_type" to m.pgType, "valid_yn" to m.valid,
                    "method_number" to m.number.orEmpty(),
                )
            }
        }
        routes.get("u/commerce/address/list") { call -> addressesOf(call.user).map { addressJson(it) } }
        routes.post("u/commerce/address") { call ->
            val b = call.json
            val list = addressesOf(call.user)
            val makeDefault = b.get("disable_change_default")?.asBoolean != true || list.isEmpty()
            if (makeDefault) list.forEach { it.selected = false }
            list += Address(
                id().toInt(), null, null, b.get("bcode")?.asString ?: fail(400, "bcode is required"),
                b.get("zipcode")?.asString.orEmpty(), b.get("address")?.asString ?: fail(400, "address is required"),
                b.get("road_address")?.asString, b.get("detail")?.asString.orEmpty(), makeDefault,
            )
            list.map { addressJson(it) }
        }
        routes.put("u/commerce/address/detail") { call ->
            val id = call.int("commerce_address_id") ?: fail(400, "commerce_address_id is required")
            val list = addressesOf(call.user)
            (list.firstOrNull { it.id == id } ?: fail(404, "배송지를 찾을 수 없어요.")).detail = call.required("detail")
            list.map { addressJson(it) }
        }
        routes.patch("kona/cy-store/u/address/default") { call ->
            val id = call.int("addressId") ?: fail(400, "addressId is required")
            val list = addressesOf(call.user)
            if (list.none { it.id == id }) fail(404, "배송지를 찾을 수 없어요.")
            list.forEach { it.selected = it.id == id }
            null
        }
        routes.delete("kona/cy-store/u/address/{addressId}") { call ->
            val id = call.pathInt("addressId")
            val list = addressesOf(call.user)
            val removed = list.firstOrNull { it.id == id } ?: fail(404, "배송지를 찾을 수 없어요.")
            list.remove(removed)
            if (removed.selected) list.firstOrNull()?.selected = true
            mapOf("addresses" to list.map { addressJson(it) })
        }
        routes.get("kona/cy-store/v3/u/order/purchase/order-sheet") { call ->
            val selected = selectedStorages(call, "groupStorageIds[]")
            if (selected.isEmpty()) fail(400, "구매할 상품을 선택해 주세요.")
            orderSheet(call.user, selected, call.int("mileageAmount") ?: 0, call.param("managerDiscountCode")?.takeIf { it.isNotBlank() })
        }
        // No store coupon is issued in the stand-in, so every user's list for an order sheet is empty.
        routes.get("kona/cy-store/v3/u/coupon/list") { _ -> mapOf("couponList" to emptyList<Any>()) }
        routes.get("kona/cy-store/u/order/purchase/manager-code") { _ ->
            linkedMapOf(
                "list" to managerCodes.map { (code, m) -> linkedMapOf("name" to m.first, "imgUrl" to null, "code" to code, "visitedAtDescription" to null) },
                "titleDescription" to "방문했던 매니저의 할인 코드를 입력하세요.",
                "subTitle" to "매니저 할인 코드",
            )
        }
        routes.get("kona/cy-store/u/order/purchase/manager-code-validate") { call ->
            if (call.required("code") !in managerCodes) fail(400, "사용할 수 없는 코드예요.")
            null
        }
        routes.post("kona/cy-store/v3/u/order/purchase") { call ->
            val b = call.json
            val user = call.user
            val ids = b.getAsJsonArray("storageIds")?.map { it.asLong } ?: fail(400, "storageIds is required")
            // The app sends the ids of the cart lines (options and extras) the order sheet listed.
            val selected = storages.filter { g -> g.userId == user.id && g.lines.any { it.id in ids } }
            if (selected.isEmpty() || selected.sumOf { g -> g.lines.count { it.id in ids } } != ids.distinct().size) fail(400, "구매할 상품을 다시 선택해 주세요.")
            val addressId = b.get("addressId")?.asInt ?: fail(400, "addressId is required")
            if (addressesOf(user).none { it.id == addressId }) fail(400, "배송지를 선택해 주세요.")
            val name = b.get("receiverName")?.asString?.takeIf { it.isNotBlank() } ?: fail(400, "받는 분 이름을 입력해 주세요.")
            val phone = b.get("receiverPhone")?.asString?.takeIf { it.isNotBlank() } ?: fail(400, "받는 분 연락처를 입력해 주세요.")
            val cardId = b.get("subCardId")?.asInt ?: fail(400, "결제 수단을 선택해 주세요.")
            val code = b.get("managerDiscountCode")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            if (code != null && code !in managerCodes) fail(400, "사용할 수 없는 코드예요.")
            if (selected.any { g -> g.lines.any { it.item.stock < it.quantity } }) fail(SOLD_OUT, "품절된 상품이 있어요.")
            val amount = selected.sumOf { groupAmount(it) }
            val shipping = shippingFor(amount)
            val useMileage = (b.get("mileageAmount")?.asInt ?: 0).coerceIn(0, minOf(mileage[user.id] ?: 0, amount))
            val discount = code?.let { managerCodes[it]!!.second } ?: 0
            val charge = server.billing.chargeOrFail(user.id, amount + shipping - useMileage - discount, "store-card-$cardId", "store order", PAY_FAILED)
            selected.forEach { g -> g.lines.forEach { it.item.stock -= it.quantity } }
            mileage[user.id] = (mileage[user.id] ?: 0) - useMileage
            val order = Order(
                "S" + LocalDateTime.now().format(CODE) + "%04d".format(orders.size + 1), user.id, LocalDateTime.now(),
                selected.flatMap { g -> g.lines.map { OrderLine(id(), g.display, it.item, it.quantity, it.extra) } },
                addressId, name, phone, amount, shipping, useMileage, discount, charge.id,
            )
            orders += order
            storages.removeAll(selected)
            mapOf("orderCode" to order.code)
        }

        // ---- orders ----
        routes.get("kona/cy-store/v4/u/order/list") { call ->
            val page = call.int("page") ?: 0
            val size = call.int("size") ?: 20
            val mine = orders.filter { it.userId == call.user.id }.sortedByDescending { it.orderedAt }
            val from = page * size
            linkedMapOf("lastPageYn" to (from + size >= mine.size), "orders" to mine.drop(from).take(size).map { orderJson(it) })
        }
        routes.get("kona/cy-store/v4/u/order/{orderCode}/view") { call -> orderJson(orderOf(call)) }
        routes.get("kona/cy-store/v4/u/order/{orderCode}") { call ->
            val o = orderOf(call)
            val address = addressesOf(call.user).firstOrNull { it.id == o.addressId }
            fun count(vararg status: String) = o.lines.count { it.status in status }
            fun item(l: OrderLine) = linkedMapOf(
                "orderItemCompositionId" to l.id, "name" to if (l.extra) l.item.name else l.display.title,
                "description" to "${l.item.name} / ${l.quantity}개",
                "statusBadge" to mapOf("bgColor" to "#EAF0FF", "textColor" to "#2F6BFF", "text" to STATUS_TEXT[l.status]),
                "thumbnailUrl" to server.url("/store/img/${l.display.id}.png"), "totalProductAmount" to l.amount,
                "priceRows" to listOf(row("상품 금액", won(l.amount))), "statusDescription" to null,
                "exchangeItemCompositionId" to claims.firstOrNull { it.type == "exchange" && l in it.lines }?.let { l.id },
                "returnItemCompositionId" to claims.firstOrNull { it.type == "return" && l in it.lines }?.let { l.id },
                "isExchangeAvailable" to (l.status == "DELIVERED"), "isReturnAvailable" to (l.status == "DELIVERED"),
            )
            linkedMapOf(
                "orderCode" to o.code,
                "header" to linkedMapOf(
                    "orderCode" to o.code, "shippingInfo" to null, "orderedAt" to o.orderedAt.format(TIME),
                    "orderCompletedCount" to count("PAID"), "deliveryReadyCount" to count("PREPARING"),
                    "deliveringCount" to count("DELIVERING"), "deliveryCompletedCount" to count("DELIVERED", "CONFIRMED"),
                ),
                "itemCompositionSection" to mapOf("itemCompositions" to o.lines.groupBy { it.display }.map { (_, lines) ->
                    mapOf("optionStorages" to lines.filter { !it.extra }.map { item(it) }, "extraStorages" to lines.filter { it.extra }.map { item(it) })
                }),
                "customerSection" to mapOf("name" to (call.user.name ?: ""), "phone" to (call.user.phone ?: "")),
                "shippingAddressSection" to mapOf(
                    "name" to o.receiverName, "phone" to o.receiverPhone, "address" to address?.address.orEmpty(),
                    "roadAddress" to address?.roadAddress, "detail" to address?.detail.orEmpty(),
                ),
                "isClaimAvailable" to o.lines.any { it.status == "DELIVERED" },
                "isCancelAvailable" to (!o.cancelled && o.lines.all { it.status == "PAID" }),
            )
        }
        routes.get("kona/cy-store/u/order/{orderCode}/exchange-available") { call -> claimAvailable(orderOf(call)) }
        routes.get("kona/cy-store/u/order/{orderCode}/return-available") { call -> claimAvailable(orderOf(call)) }
        routes.get("kona/cy-store/u/order/{orderCode}/payment") { call ->
            val o = orderOf(call)
            linkedMapOf(
                "payment" to mapOf(
                    "upperRows" to listOf(row("상품 금액", won(o.productAmount)), row("배송비", won(o.shipping))),
                    "lowerRows" to listOf(row("결제 금액", won(o.total))),
                ),
                "refund" to if (o.cancelled) mapOf("upperRows" to listOf(row("환불 금액", won(o.total))), "lowerRows" to emptyList<Any>()) else null,
                "extraPayment" to null,
            )
        }
        routes.post("kona/cy-store/u/claim/order/{orderCode}/cancel") { call ->
            val o = orderOf(call)
            if (o.cancelled || o.lines.any { it.status != "PAID" }) fail(400, "배송 준비가 시작되어 취소할 수 없어요.")
            server.billing.refund(o.chargeId)
            o.cancelled = true
            o.lines.forEach { it.status = "CANCELLED"; it.item.stock += it.quantity }
            mileage[o.userId] = (mileage[o.userId] ?: 0) + o.mileageUsed
            null
        }
        routes.post("kona/cy-store/u/order-item-composition/{id}/confirm") { call ->
            val id = call.path("id").toLongOrNull() ?: fail(400, "id must be a number")
            val o = orders.firstOrNull { it.userId == call.user.id && it.lines.any { l -> l.id == id } } ?: fail(404, "주문을 찾을 수 없어요.")
            val line = o.lines.first { it.id == id }
            if (line.status != "DELIVERED") fail(400, "배송이 끝난 상품만 구매 확정할 수 있어요.")
            line.status = "CONFIRMED"
            mileage[o.userId] = (mileage[o.userId] ?: 0) + line.amount / 100
            mapOf("orderCode" to o.code)
        }

        // ---- exchange / return ----
        routes.get("kona/cy-store/v2/u/claim") { call ->
            val page = call.int("page") ?: 0
            val size = call.int("size") ?: 10
            val mine = claims.filter { it.userId == call.user.id }.sortedByDescending { it.at }
            linkedMapOf(
                "lastPageYn" to ((page + 1) * size >= mine.size),
                "claims" to mine.drop(page * size).take(size).map { c ->
                    linkedMapOf("claimCode" to c.code, "claimedAt" to c.at.format(TIME), "displays" to c.lines.groupBy { it.display }.map { (d, lines) ->
                        linkedMapOf(
                            "id" to d.id,
                            "claimOptionItemCompositions" to lines.filter { !it.extra }.map { claimLineJson(c, it) },
                            "claimExtraItemCompositions" to lines.filter { it.extra }.map { claimLineJson(c, it) },
                        )
                    })
                },
            )
        }
        routes.get("/kona/cy-store/v2/u/claim/check") { call ->
            val ids = call.queries("orderItemCompositionIds[]").mapNotNull { it.toLongOrNull() }
            val lines = ids.mapNotNull { id -> orderLine(id)?.takeIf { l -> orders.any { o -> o.userId == call.user.id && l in o.lines } } }
            val ok = lines.filter { l -> l.status == "DELIVERED" && claims.none { !it.cancelled && l in it.lines } }.map { it.id }
            linkedMapOf("message" to if (ok.size < ids.size) "신청할 수 없는 상품이 있어요." else null, "orderItemCompositionIds" to ok)
        }
        for (type in listOf("exchange", "return")) {
            routes.get("kona/cy-store/u/$type/request-form") { call ->
                val o = orderOf(call.param("orderCode") ?: fail(400, "orderCode is required"), call.user)
                val a = addressesOf(call.user).firstOrNull { it.id == o.addressId }
                val address = linkedMapOf("address" to a?.address.orEmpty(), "roadAddress" to a?.roadAddress, "detail" to a?.detail.orEmpty(), "zipcode" to a?.zipcode.orEmpty())
                linkedMapOf(
                    "notices" to listOf("단순 변심은 왕복 배송비 ${won(CLAIM_FEE)}이 들어요."),
                    "reasons" to CLAIM_REASONS.entries.mapIndexed { i, (name, paid) ->
                        linkedMapOf("id" to i + 1L, "name" to name, "isDetailRequired" to !paid, "isImageRequired" to !paid)
                    },
                    "defaultPickUpAddress" to address, "defaultShippingAddress" to address,
                    "customerName" to o.receiverName, "customerPhone" to o.receiverPhone, "maxImageByteSize" to 10 * 1024 * 1024,
                )
            }
            routes.get("kona/cy-store/u/$type/request-form/payment") { call ->
                val fee = claimFee(call.long("reasonId") ?: fail(400, "reasonId is required"))
                val payment = mapOf("upperRows" to listOf(row("왕복 배송비", won(fee))), "lowerRows" to listOf(row("결제 금액", won(fee))))
                if (type == "exchange") linkedMapOf("isPayRequired" to (fee > 0), "payment" to payment)
                else linkedMapOf("errorMessage" to null, "payment" to payment)
            }
            routes.post("kona/cy-store/u/$type") { call ->
                val b = call.json
                val user = call.user
                val ids = b.getAsJsonArray("orderItemCompositionIds")?.map { it.asLong } ?: fail(400, "orderItemCompositionIds is required")
                val lines = ids.map { id -> orderLine(id) ?: fail(404, "주문을 찾을 수 없어요.") }
                val order = orders.firstOrNull { o -> o.userId == user.id && o.lines.containsAll(lines) } ?: fail(404, "주문을 찾을 수 없어요.")
                if (lines.isEmpty() || lines.any { l -> l.status != "DELIVERED" || claims.any { !it.cancelled && l in it.lines } }) fail(400, "신청할 수 없는 상품이 있어요.")
                val reasonId = b.get("reasonId")?.asLong ?: fail(400, "사유를 선택해 주세요.")
                val fee = claimFee(reasonId)
                val detail = b.get("detailReason")?.takeIf { !it.isJsonNull }?.asString
                val images = b.getAsJsonArray("imageUrlList")?.map { it.asString }.orEmpty().onEach { uploaded(it) }
                if (fee == 0 && (detail.isNullOrBlank() || images.isEmpty())) fail(400, "사유와 사진을 함께 보내 주세요.")
                val pickup = b.getAsJsonObject("pickupAddress") ?: fail(400, "수거지를 입력해 주세요.")
                val location = b.get("pickupLocation")?.asString?.takeIf { it in PICKUP_LOCATIONS } ?: fail(400, "수거 위치를 선택해 주세요.")
                val charge = if (fee > 0) {
                    val card = b.get("subCardId")?.takeIf { !it.isJsonNull }?.asInt ?: fail(400, "결제 수단을 선택해 주세요.")
                    server.billing.chargeOrFail(user.id, fee, "store-card-$card", "store $type fee", PAY_FAILED).id
                } else null
                val c = ClaimRequest(
                    id(), (if (type == "exchange") "E" else "R") + LocalDateTime.now().format(CODE) + "%04d".format(claims.size + 1),
                    type, user.id, order, lines, CLAIM_REASONS.keys.elementAt(reasonId.toInt() - 1), detail, images,
                    mapOf(
                        "address" to pickup.get("address")?.asString, "roadAddress" to pickup.get("roadAddress")?.takeIf { !it.isJsonNull }?.asString, "detail" to pickup.get("detail")?.asString,
                        "etcPickupLocation" to b.get("etcPickupLocation")?.takeIf { !it.isJsonNull }?.asString,
                    ),
                    location, b.get("customerName")?.asString.orEmpty(), b.get("customerPhone")?.asString.orEmpty(), fee, charge, LocalDateTime.now(),
                )
                claims += c
                mapOf("successMessage" to if (type == "exchange") "교환 신청이 완료되었어요." else "반품 신청이 완료되었어요.")
            }
            routes.get("kona/cy-store/v2/u/$type/{id}") { call ->
                val c = claimOf(call, type)
                val header = linkedMapOf(
                    "orderCode" to c.order.code, "orderedAt" to c.order.orderedAt.format(TIME), "claimCode" to c.code,
                    "claimCreatedAt" to c.at.format(TIME), "shippingInfo" to null, "warningText" to null, "notices" to emptyList<String>(),
                )
                val items = linkedMapOf(
                    "warningText" to null,
                    "badge" to mapOf("bgColor" to "#EAF0FF", "textColor" to "#2F6BFF", "text" to claimStatusText(c)),
                    "name" to c.lines.first().display.title, "description" to c.lines.joinToString { "${it.item.name} / ${it.quantity}개" },
                    "price" to listOf(row("상품 금액", won(c.lines.sumOf { it.amount }))),
                    "reasonTitle" to c.reason, "detailReason" to c.detail, "imageUrlList" to c.images,
                )
                val pickup = linkedMapOf(
                    "name" to c.name, "phone" to c.phone, "address" to c.pickup["address"].orEmpty(), "roadAddress" to c.pickup["roadAddress"],
                    "detail" to c.pickup["detail"],
                    // The detail shows the place as text: the label the app gives the code, or what the user wrote for ETC.
                    "pickupLocation" to (c.pickup["etcPickupLocation"]?.takeIf { c.pickupLocation == "ETC" } ?: PICKUP_LOCATIONS.getValue(c.pickupLocation)),
                )
                if (type == "exchange") linkedMapOf(
                    "header" to header, "itemCompositionSection" to items, "pickupAddressSection" to pickup,
                    "shippingAddressSection" to linkedMapOf("name" to c.name, "phone" to c.phone, "address" to c.pickup["address"].orEmpty(), "roadAddress" to c.pickup["roadAddress"], "detail" to c.pickup["detail"]),
                    "isCancelAvailable" to !c.cancelled,
                ) else linkedMapOf(
                    "header" to header, "itemCompositionSection" to items, "pickupAddressSection" to pickup, "isCancelAvailable" to !c.cancelled,
                    "refund" to mapOf("upperRows" to listOf(row("환불 예정 금액", won(c.lines.sumOf { it.amount }))), "lowerRows" to emptyList<Any>()),
                    "refundReplaceText" to null,
                )
            }
            routes.post("kona/cy-store/u/$type/{id}/cancel") { call ->
                val c = claimOf(call, type)
                if (c.cancelled) fail(400, "이미 철회된 신청이에요.")
                c.chargeId?.let { server.billing.refund(it) }
                c.cancelled = true
                null
            }
        }

        // ---- My Page, mileage ----
        routes.get("kona/cy-store/v4/u/mypage") { call ->
            val user = call.user
            val mine = orders.filter { it.userId == user.id }.sortedByDescending { it.orderedAt }
            val recent = mine.firstOrNull()
            linkedMapOf(
                "title" to "${user.name ?: "고객"}님, 반가워요",
                "remainMileage" to (mileage[user.id] ?: 0),
                "couponCount" to 0,
                "todoReviewCount" to todo(user).size,
                "deliveringCount" to mine.sumOf { o -> o.lines.count { it.status == "DELIVERING" } },
                "recentOrder" to recent?.let { o ->
                    val first = o.lines.first()
                    linkedMapOf(
                        "thumbnailUrl" to server.url("/store/img/${first.display.id}.png"),
                        "displayName" to first.display.title + if (o.lines.size > 1) " 외 ${o.lines.size - 1}건" else "",
                        "orderCode" to o.code,
                        "orderStatusText" to STATUS_TEXT[first.status],
                        "orderStatusTextColor" to "#2F6BFF",
                        "orderedAt" to o.orderedAt.format(TIME),
                        "totalPrice" to o.total,
                    )
                },
            )
        }
        routes.get("kona/cy-store/u/mileage/remain") { call -> mapOf("remainMileageAmount" to (mileage[call.user.id] ?: 0)) }

        // ---- reviews ----
        routes.get("kona/cy-store/u/review/summary") { call ->
            val displayId = call.long("displayId") ?: fail(400, "displayId is required")
            val list = reviews.filter { it.displayId == displayId }
            val good = list.count { it.satisfaction == "LIKE" || it.satisfaction == "RECOMMEND" }
            linkedMapOf(
                "visible" to list.isNotEmpty(),
                "percent" to if (list.isEmpty()) null else good * 100 / list.size,
                "title" to "리뷰 ${list.size}개", "titleHighlight" to "${list.size}개", "subtitle" to "",
                "description" to mapOf("title" to "", "content" to ""),
            )
        }
        routes.get("kona/cy-store/u/review/list") { call ->
            val displayId = call.long("displayId") ?: fail(400, "displayId is required")
            val page = call.int("page") ?: 0
            val size = call.int("size") ?: 20
            val list = reviews.filter { it.displayId == displayId }.let { l ->
                if (call.param("sort") == "LIKE") l.sortedByDescending { it.likes.size } else l.sortedByDescending { it.at }
            }
            linkedMapOf(
                "totalCount" to list.size,
                "reviewList" to list.drop(page * size).take(size).map { reviewJson(it, call.user) },
                "isLastPage" to ((page + 1) * size >= list.size),
            )
        }
        routes.get("kona/cy-store/v2/u/review/my/count/todo") { call ->
            linkedMapOf("count" to todo(call.user).size, "popup" to null, "tooltipYn" to false)
        }
        routes.post("kona/cy-store/v2/u/review/by-order-ic-id") { call ->
            val b = call.json
            val lineId = b.get("orderItemCompositionId")?.asLong ?: fail(400, "orderItemCompositionId is required")
            val satisfaction = b.get("satisfaction")?.asString?.takeIf { it in SATISFACTIONS } ?: fail(400, "만족도를 선택해 주세요.")
            val (o, line) = todo(call.user).firstOrNull { it.second.id == lineId } ?: fail(400, "리뷰를 쓸 수 없는 주문이에요.")
            val r = Review(
                id(), call.user.id, line.display.id, line.id, satisfaction, b.get("content")?.asString.orEmpty(),
                b.getAsJsonArray("imageUrlList")?.map { it.asString }?.onEach { uploaded(it) } ?: emptyList(), LocalDateTime.now(),
            )
            reviews += r
            line.reviewId = r.id
            mapOf("orderCode" to o.code, "reviewId" to r.id)
        }
        routes.get("kona/cy-store/u/review/detail") { call ->
            val id = call.long("reviewId") ?: fail(400, "reviewId is required")
            val r = reviews.firstOrNull { it.id == id } ?: fail(404, "삭제된 리뷰예요.")
            reviewJson(r, call.user) + preDetail(orderLine(r.orderLineId)!!, r)
        }
        routes.delete("kona/cy-store/u/review/my") { call ->
            val id = call.long("reviewId") ?: fail(400, "reviewId is required")
            val r = reviews.firstOrNull { it.id == id && it.userId == call.user.id } ?: fail(404, "삭제된 리뷰예요.")
            reviews.remove(r)
            orders.flatMap { it.lines }.firstOrNull { it.id == r.orderLineId }?.reviewId = null
            null
        }
        routes.get("kona/cy-store/v2/u/review/my/list/todo") { call ->
            val me = call.user
            val satisfactionOnly = reviews.filter { it.userId == me.id && it.content.isBlank() }
            val items = todo(me).map { (o, l) -> Triple(o, l, null as Review?) } + satisfactionOnly.mapNotNull { r ->
                orders.firstNotNullOfOrNull { o -> o.lines.firstOrNull { it.id == r.orderLineId }?.let { Triple(o, it, r) } }
            }
            val page = call.int("page") ?: 0
            val size = call.int("size") ?: 20
            linkedMapOf(
                "bannerNotice" to "리뷰를 쓰면 마일리지를 드려요.",
                "isLastPage" to ((page + 1) * size >= items.size),
                "todoList" to items.drop(page * size).take(size).map { (o, l, r) ->
                    val deadline = o.orderedAt.plusDays(REVIEW_DAYS)
                    linkedMapOf(
                        "reviewId" to r?.id, "key" to mapOf("displayId" to l.display.id),
                        "status" to if (r != null) "SATISFACTION_ONLY" else null,
                        "thumbnailUrl" to server.url("/store/img/${l.display.id}.png"), "displayName" to l.display.title,
                        "deadLine" to deadline.format(TIME),
                        "deadLineDDay" to java.time.Duration.between(LocalDateTime.now(), deadline).toDays().toInt(),
                        "orderIcStatusText" to STATUS_TEXT[l.status], "orderIcStatusColor" to "#2F6BFF",
                        "description" to "${l.item.name} / ${l.quantity}개", "orderItemCompositionId" to l.id,
                    )
                },
            )
        }
        routes.get("kona/cy-store/u/review/my/list/done") { call ->
            val done = reviews.filter { it.userId == call.user.id && it.content.isNotBlank() }.sortedByDescending { it.at }
            val page = call.int("page") ?: 0
            val size = call.int("size") ?: 20
            linkedMapOf(
                "isLastPage" to ((page + 1) * size >= done.size),
                "doneList" to done.drop(page * size).take(size).map { r ->
                    linkedMapOf(
                        "reviewId" to r.id, "displayId" to r.displayId, "thumbnailUrl" to server.url("/store/img/${r.displayId}.png"),
                        "displayName" to displays[r.displayId]?.title.orEmpty(), "description" to orderLine(r.orderLineId)?.let { "${it.item.name} / ${it.quantity}개" }.orEmpty(),
                        "statusChangedAt" to r.at.format(TIME), "satisfaction" to r.satisfaction, "content" to r.content,
                        "blockedReason" to if (r.reports.size >= BLOCK_REPORTS) "신고가 많아 숨겨진 리뷰예요." else null,
                    )
                },
            )
        }
        routes.post("kona/cy-store/v2/u/review") { call ->
            val b = call.json
            val lineId = b.get("orderItemCompositionId")?.asLong ?: fail(400, "orderItemCompositionId is required")
            val satisfaction = b.get("satisfaction")?.asString?.takeIf { it in SATISFACTIONS } ?: fail(400, "만족도를 선택해 주세요.")
            val (_, line) = todo(call.user).firstOrNull { it.second.id == lineId } ?: fail(400, "리뷰를 쓸 수 없는 주문이에요.")
            val r = Review(id(), call.user.id, line.display.id, line.id, satisfaction, "", emptyList(), LocalDateTime.now())
            reviews += r
            line.reviewId = r.id
            mapOf("reviewId" to r.id)
        }
        routes.get("kona/cy-store/v2/u/review/pre-detail/by-order-ic-id/{orderItemCompositionID}") { call ->
            val id = call.path("orderItemCompositionID").toLongOrNull() ?: fail(400, "id must be a number")
            val (_, l) = todo(call.user).firstOrNull { it.second.id == id } ?: fail(400, "리뷰를 쓸 수 없는 주문이에요.")
            preDetail(l, null)
        }
        routes.get("kona/cy-store/u/review/pre-detail") { call ->
            val r = myReview(call)
            preDetail(orderLine(r.orderLineId) ?: fail(404, "주문을 찾을 수 없어요."), r)
        }
        routes.put("kona/cy-store/u/review") { call ->
            val r = myReview(call)
            val satisfaction = call.required("satisfaction").takeIf { it in SATISFACTIONS } ?: fail(400, "만족도를 선택해 주세요.")
            val content = call.required("content")
            if (content.isBlank()) fail(400, "리뷰 내용을 입력해 주세요.")
            val images = call.params("imageUrlList")
            images.forEach { uploaded(it) }
            reviews[reviews.indexOf(r)] = Review(r.id, r.userId, r.displayId, r.orderLineId, satisfaction, content, images, LocalDateTime.now()).also {
                it.likes += r.likes
                it.badges += r.badges
                it.reports += r.reports
            }
            null
        }
        routes.get("/kona/cy-store/u/review/accusation/reasons") { _ ->
            mapOf("reasons" to REPORT_REASONS.map { (k, v) -> mapOf("key" to k, "text" to v) })
        }
        routes.post("/kona/cy-store/u/review/accusation") { call ->
            val id = call.long("reviewId") ?: fail(400, "reviewId is required")
            val r = reviews.firstOrNull { it.id == id } ?: fail(404, "삭제된 리뷰예요.")
            val key = call.required("reasonKey").takeIf { it in REPORT_REASONS } ?: fail(400, "신고 사유를 선택해 주세요.")
            val etc = call.param("etcReason").orEmpty()
            if (key == "ETC" && etc.isBlank()) fail(400, "신고 사유를 입력해 주세요.")
            if (r.userId == call.user.id) fail(400, "내 리뷰는 신고할 수 없어요.")
            if (r.reports.any { it.first == call.user.id }) fail(400, "이미 신고한 리뷰예요.")
            r.reports += call.user.id to (if (key == "ETC") etc else REPORT_REASONS[key]!!)
            null
        }
        routes.post("kona/cy-store/u/review/like") { call -> like(call, true) }
        routes.delete("kona/cy-store/u/review/like") { call -> like(call, false) }
    }

    private fun orderOf(code: String, user: User): Order =
        orders.firstOrNull { it.code == code && it.userId == user.id } ?: fail(404, "주문을 찾을 수 없어요.")

    /** The claim of [type] that holds the order line in the path's id (the item composition the app keeps). */
    private fun claimOf(call: Call, type: String): ClaimRequest {
        val id = call.path("id").toLongOrNull() ?: fail(400, "id must be a number")
        return claims.firstOrNull { c -> c.type == type && c.userId == call.user.id && c.lines.any { it.id == id } } ?: fail(404, "신청 내역을 찾을 수 없어요.")
    }

    private fun claimFee(reasonId: Long): Int {
        val paid = CLAIM_REASONS.values.elementAtOrNull(reasonId.toInt() - 1) ?: fail(400, "사유를 선택해 주세요.")
        return if (paid) CLAIM_FEE else 0
    }

    private fun claimStatusText(c: ClaimRequest) = when {
        c.cancelled -> if (c.type == "exchange") "교환철회" else "반품철회"
        else -> if (c.type == "exchange") "교환신청" else "반품신청"
    }

    private fun claimLineJson(c: ClaimRequest, l: OrderLine) = linkedMapOf(
        "id" to l.id, "statusText" to claimStatusText(c), "statusTextColor" to "#2F6BFF", "statusDescription" to null,
        "name" to if (l.extra) l.item.name else l.display.title, "description" to "${l.item.name} / ${l.quantity}개",
        "price" to l.amount, "imageUrl" to server.url("/store/img/${l.display.id}.png"), "isStorageAvailable" to true,
        "returnStatus" to if (c.type == "return") claimStatus(c, l) else null,
        "exchangeStatus" to if (c.type == "exchange") claimStatus(c, l) else null,
    )

    private fun claimStatus(c: ClaimRequest, l: OrderLine) = linkedMapOf(
        "claimOrderIcId" to l.id,
        "statuses" to listOf("신청", "수거", "완료").mapIndexed { i, name -> mapOf("isCurrent" to (i == 0 && !c.cancelled), "name" to name) },
    )

    /** A 64-pixel square PNG of one colour. */
    private fun square(shade: java.awt.Color): MockResponse {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = shade; fillRect(0, 0, 64, 64); dispose() }
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png))
    }

    private fun myStorage(call: Call): GroupStorage {
        val id = call.path("groupStorageId").toLongOrNull() ?: fail(400, "groupStorageId must be a number")
        return storages.firstOrNull { it.id == id && it.userId == call.user.id } ?: fail(404, "장바구니에 없는 상품이에요.")
    }

    private fun orderLine(id: Long): OrderLine? = orders.firstNotNullOfOrNull { o -> o.lines.firstOrNull { it.id == id } }

    private fun myReview(call: Call): Review {
        val id = call.long("reviewId") ?: fail(400, "reviewId is required")
        return reviews.firstOrNull { it.id == id && it.userId == call.user.id } ?: fail(404, "삭제된 리뷰예요.")
    }

    private fun preDetail(l: OrderLine, r: Review?) = linkedMapOf(
        "displayImgUrl" to server.url("/store/img/${l.display.id}.png"), "displayName" to l.display.title,
        "description" to "${l.item.name} / ${l.quantity}개", "satisfaction" to (r?.satisfaction ?: "NONE"),
    )

    /** A photo URL a review sends must be one the app put through the upload endpoint. */
    private fun uploaded(url: String) {
        val key = url.substringAfterLast("/files/", "")
        if (key.isEmpty() || key !in server.area<ChatRoutes>().uploads) fail(400, "업로드되지 않은 사진이에요.")
    }

    /** Exchange or return can be asked for once some line of the order is delivered and not yet confirmed. */
    private fun claimAvailable(o: Order) = o.lines.any { it.status == "DELIVERED" }.let { ok ->
        linkedMapOf("isAvailable" to ok, "failureMessage" to if (ok) null else "배송이 끝난 상품만 신청할 수 있어요.")
    }

    private fun like(call: Call, on: Boolean): Map<String, Any> {
        val id = call.long("reviewId") ?: fail(400, "reviewId is required")
        val r = reviews.firstOrNull { it.id == id } ?: fail(404, "삭제된 리뷰예요.")
        if (on) r.likes += call.user.id else r.likes -= call.user.id
        return mapOf("likeCount" to r.likes.size)
    }

    /** The user's confirmed order lines that have no review yet. */
    private fun todo(user: User): List<Pair<Order, OrderLine>> =
        orders.filter { it.userId == user.id }.flatMap { o -> o.lines.filter { it.status == "CONFIRMED" && it.reviewId == null }.map { o to it } }

    /** Moves an order's lines on (PAID -> PREPARING -> DELIVERING -> DELIVERED), as the shipping side would. */
    fun advance(orderCode: String, status: String) = server.locked {
        orders.first { it.code == orderCode }.lines.forEach { it.status = status }
    }

    companion object {
        const val FREE_SHIPPING = 30000
        const val SHIPPING_FEE = 3000
        const val MILEAGE_UNIT = 10
        /** Checkout's codes: a declined card (dialog, then card selection) and sold-out items (dialog, then back). */
        const val PAY_FAILED = 507
        const val SOLD_OUT = 444
        val SATISFACTIONS = setOf("BAD", "GOOD", "LIKE", "RECOMMEND")
        const val REVIEW_DAYS = 30L
        /** A review badge's size in dp, as the app draws it. */
        const val BADGE_WIDTH = 40
        const val BADGE_HEIGHT = 16
        /** Round-trip shipping the user pays for a claim of their own making. */
        const val CLAIM_FEE = 6000
        /** Claim reasons, in id order (1-based), to whether the user pays the fee (true: their own change of mind). */
        val CLAIM_REASONS = linkedMapOf("단순 변심" to true, "상품 불량" to false, "오배송" to false)
        /** The pickup places the app sends by code (its PickupLocation), with the labels its strings give them. */
        val PICKUP_LOCATIONS = mapOf("DOOR" to "문 앞", "SECURITY_OFFICE" to "경비실", "DELIVERY_BOX" to "택배함", "ETC" to "기타")
        /** Reports after which a review is hidden from its writer's done list with a reason. */
        const val BLOCK_REPORTS = 3
        val REPORT_REASONS = linkedMapOf("ABUSE" to "욕설이나 비방이 있어요", "AD" to "광고나 홍보예요", "UNRELATED" to "상품과 관계없는 내용이에요", "ETC" to "기타")
        val STATUS_TEXT = mapOf(
            "PAID" to "결제완료", "PREPARING" to "배송준비중", "DELIVERING" to "배송중", "DELIVERED" to "배송완료",
            "CONFIRMED" to "구매확정", "CANCELLED" to "주문취소",
        )
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val CODE = DateTimeFormatter.ofPattern("yyMMddHHmm")
    }
}
