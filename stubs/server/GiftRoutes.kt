// Part of the stand-in for the app's backend: gifts (catalogue, message cards, sending with a charge, sent and received history and details, cancel, gift codes and registering received gifts).
package stubs.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class GiftRoutes(server: StandInServer) : Area(server) {
    /** A product offered as a gift; [type] is POINT or COUPON, [amount] the price of one. */
    class Product(val id: Int, val name: String, val amount: Int, val type: String = "POINT", val selfGiftAvailable: Boolean = true)

    /** A message card; the colour is hex without '#', as the app's models read it. */
    class Card(val id: Int, val title: String, val color: String)

    /** One unit of a sent gift: the code the receiver registers, its owner once received, and its state. */
    class Item(val id: Int, val code: String, val orderNo: String) {
        var status = "PAID"
        var ownerId: Int? = null
        var receivedAt: String = ""
        var enrolledAt: String = ""
    }

    /** A gift one user sent: [count] units of [product], paid with one charge. */
    class Sent(
        val id: Int, val senderId: Int, val product: Product, val senderName: String, val receiverName: String,
        val receiverPhone: String, val card: Card?, val cardMsg: String, val orderedAt: String, val items: List<Item>,
        val chargeId: Int,
    )

    val products = mutableListOf(Product(1, "1만 포인트", 10000), Product(2, "3만 포인트", 30000), Product(3, "5만 포인트", 50000))
    val cards = mutableListOf(Card(1, "고마워요", "FFE3E3"), Card(2, "축하해요", "E3F0FF"))
    val sent = mutableListOf<Sent>()
    private var nextGiftId = 7001
    private var nextItemId = 9001

    private fun now(): String = LocalDateTime.now().format(DATE)
    private fun digits(phone: String) = phone.filter { it.isDigit() }
    private fun product(id: Int?) = products.firstOrNull { it.id == id } ?: fail(400, "선물할 상품을 찾을 수 없어요.")
    private fun sentOf(user: User, id: Int) = sent.firstOrNull { it.id == id && it.senderId == user.id } ?: fail(400, "선물 내역을 찾을 수 없어요.")
    private fun itemOf(id: Int): Pair<Sent, Item>? = sent.firstNotNullOfOrNull { s -> s.items.firstOrNull { it.id == id }?.let { s to it } }
    private fun imageOf(product: Product) = server.url("gift/product/${product.id}.png")

    /** Whether [user] may see and register the units of [gift]: they own one, or the gift went to their phone. */
    private fun isReceiver(user: User, gift: Sent) =
        gift.items.any { it.ownerId == user.id } || (user.phone != null && digits(user.phone!!) == digits(gift.receiverPhone))

    /** The whole gift's state: all cancelled, all registered, some cancelled, else paid. */
    private fun statusOf(gift: Sent): String = when {
        gift.items.all { it.status == "CANCELED" } -> "CANCELED"
        gift.items.all { it.status == "ENROLLED" } -> "ENROLLED"
        gift.items.any { it.status == "CANCELED" } -> "PARTIAL_PAID"
        else -> "PAID"
    }

    override fun register(routes: Routes) {
        routes.get("u/gift/card/list") { _ ->
            cards.map { linkedMapOf("id" to it.id, "title" to it.title, "img_url" to server.url("gift/card/${it.id}.png"), "background_color" to it.color) }
        }
        routes.get("u/gift/top/img") { _ ->
            linkedMapOf("url" to server.url("gift/top.png"), "bottom_webview_url" to server.url("gift/intro"))
        }
        routes.get("u/v3/gift/list") { _ ->
            products.map {
                linkedMapOf(
                    "item_name" to it.name, "description" to "${won(it.amount)} 상당", "amount" to it.amount, "badge" to null,
                    "gift_list_id" to it.id, "img_url" to imageOf(it), "warning" to null,
                    "self_gift_available_yn" to it.selfGiftAvailable, "gift_button_text" to "선물하기", "select_button_text" to "선택하기",
                )
            }
        }
        routes.get("u/gift/summary") { call ->
            val product = product(call.int("gift_list_id"))
            val count = call.int("item_count")?.takeIf { it > 0 } ?: fail(400, "수량을 확인해 주세요.")
            val total = product.amount * count
            linkedMapOf(
                "item" to linkedMapOf("name" to product.name, "amount" to product.amount, "count" to count, "total_amount" to total),
                "button_text" to "${won(total)} 결제하기",
                "gift_type" to product.type,
            )
        }
        routes.post("u/v2/gift/available") { call ->
            val product = product(call.int("gift_list_id"))
            val phone = digits(call.required("receiver_phone_number"))
            if (phone.length !in 10..11) fail(400, "받는 분 휴대폰 번호를 확인해 주세요.")
            call.required("receiver_name")
            call.required("sender_name")
            val own = call.user.phone?.let { digits(it) == phone } == true
            if (own && !product.selfGiftAvailable) fail(400, "이 상품은 나에게 선물할 수 없어요.")
            null
        }
        routes.post("u/v2/gift") { call ->
            val card = call.int("card_id")?.let { id -> cards.firstOrNull { it.id == id } ?: fail(400, "메시지 카드를 찾을 수 없어요.") }
            val gift = send(
                call.user, product(call.int("gift_list_id")), call.int("item_count") ?: 0, call.required("sender_name"),
                call.required("receiver_name"), call.required("receiver_phone"), card, call.param("card_msg").orEmpty(),
            )
            linkedMapOf("gift_id" to gift.id, "url" to null)
        }
        routes.post("u/gift/send") { call ->
            val gift = sentOf(call.user, call.int("gift_id") ?: fail(400, "gift_id is required"))
            val paid = server.billing.charges.firstOrNull { it.id == gift.chargeId }?.paid == true
            linkedMapOf("status" to if (paid) "PAID" else "FAILED")
        }
        routes.get("u/v2/gift/sent/list") { call ->
            sent.filter { it.senderId == call.user.id }.reversed().map {
                linkedMapOf(
                    "gift_id" to it.id, "item_name" to it.product.name, "item_count" to it.items.size, "receiver_name" to it.receiverName,
                    "ordered_at" to it.orderedAt, "status" to statusOf(it), "img_url" to it.card?.let { c -> server.url("gift/card/${c.id}.png") },
                )
            }
        }
        routes.get("u/v2/gift/{gift_id}/sent/detail") { call ->
            val gift = sentOf(call.user, call.pathInt("gift_id"))
            linkedMapOf(
                "receiver_name" to gift.receiverName, "receiver_phone" to gift.receiverPhone, "card_msg" to gift.cardMsg.ifEmpty { null },
                "is_total_cancel_available" to gift.items.all { it.status == "PAID" },
                "is_share_button_available" to gift.items.any { it.status == "PAID" },
                "gift_card_img_url" to gift.card?.let { server.url("gift/card/${it.id}.png") },
                "background_color" to (gift.card?.color ?: "FFFFFF"), "img_url" to imageOf(gift.product), "pay_card_name" to "카드",
                "item_name" to gift.product.name, "gift_type" to gift.product.type,
                "gift_item_list" to gift.items.map {
                    linkedMapOf(
                        "type" to gift.product.type, "id" to it.id, "order_no" to it.orderNo, "status" to it.status,
                        "receiver_name" to gift.receiverName, "ordered_at" to gift.orderedAt, "amount" to gift.product.amount,
                    )
                },
                "share_contents" to shareText(gift), "caution" to "받는 분이 등록한 선물은 취소할 수 없어요.",
            )
        }
        routes.get("u/gift/share") { call ->
            val gift = sentOf(call.user, call.int("gift_id") ?: fail(400, "gift_id is required"))
            linkedMapOf(
                "share_contents" to shareText(gift),
                "kakao_share_contents" to linkedMapOf(
                    "title_image_url" to imageOf(gift.product), "title_image_width" to 800, "title_image_height" to 400,
                    "title" to "${gift.senderName}님이 선물을 보냈어요", "contents" to shareText(gift), "button_name" to "선물 받기",
                    "app_link" to "gift/add?id=${gift.id}",
                ),
            )
        }
        routes.get("u/v2/gift/receive/list") { call ->
            sent.flatMap { g -> g.items.filter { it.ownerId == call.user.id }.map { g to it } }.reversed().map { (g, item) ->
                linkedMapOf(
                    "id" to item.id, "gift_type" to g.product.type, "enrolled_at" to item.enrolledAt, "item_name" to g.product.name,
                    "sender_name" to g.senderName, "status" to item.status, "img_url" to imageOf(g.product),
                )
            }
        }
        routes.get("u/gift/{type}/{gift_point_id}/receive/detail") { call ->
            val (gift, item) = itemOf(call.pathInt("gift_point_id"))?.takeIf { it.second.ownerId == call.user.id }
                ?: fail(400, "받은 선물을 찾을 수 없어요.")
            if (gift.product.type != call.path("type")) fail(400, "받은 선물을 찾을 수 없어요.")
            linkedMapOf(
                "gift_id" to gift.id, "sender_name" to gift.senderName, "receiver_name" to gift.receiverName, "gift_type" to gift.product.type,
                "order_no" to item.orderNo, "card_img_url" to gift.card?.let { server.url("gift/card/${it.id}.png") },
                "background_color" to (gift.card?.color ?: "FFFFFF"), "card_msg" to gift.cardMsg.ifEmpty { null }, "code" to item.code,
                "received_at" to item.receivedAt, "enrolled_at" to item.enrolledAt, "amount" to gift.product.amount, "status" to item.status,
                "item_name" to gift.product.name, "img_url" to imageOf(gift.product),
            )
        }
        routes.post("u/gift/{gift_id}/cancel") { call ->
            val gift = sentOf(call.user, call.pathInt("gift_id"))
            if (!gift.items.all { it.status == "PAID" }) fail(400, "등록된 선물이 있어 취소할 수 없어요.")
            if (!server.billing.refund(gift.chargeId)) fail(400, "취소할 수 없는 결제예요.")
            gift.items.forEach { it.status = "CANCELED" }
            null
        }
        routes.get("u/v2/gift/{id}/available/list") { call ->
            val gift = sent.firstOrNull { it.id == call.pathInt("id") }?.takeIf { isReceiver(call.user, it) }
                ?: fail(400, "등록할 수 있는 선물이 없어요.")
            linkedMapOf(
                "gift_type" to gift.product.type,
                "list" to gift.items.map {
                    linkedMapOf(
                        "id" to it.id, "code" to it.code, "item_name" to gift.product.name, "amount" to gift.product.amount,
                        "img_url" to imageOf(gift.product), "disabled_img_url" to server.url("gift/product/${gift.product.id}-off.png"),
                        "status" to it.status,
                    )
                },
                "descriptions" to listOf("등록한 선물은 취소할 수 없어요."),
            )
        }
        routes.post("u/gift/enroll") { call ->
            val user = call.user
            val ids = call.params("id_list[]").mapNotNull { it.toIntOrNull() }
            val found = ids.map { id -> itemOf(id)?.takeIf { isReceiver(user, it.first) } ?: fail(400, "등록할 수 없는 선물이에요.") }
            if (found.isEmpty() || found.any { it.second.status != "PAID" }) fail(400, "등록할 수 없는 선물이에요.")
            found.forEach { (_, item) ->
                if (item.ownerId == null) item.receivedAt = now()
                item.ownerId = user.id
                item.status = "ENROLLED"
                item.enrolledAt = now()
            }
            // A point gift's points go to the receiver's balance once registered.
            found.filter { it.first.product.type == "POINT" }.forEach { server.area<ReservationRoutes>().givePoints(user, it.first.product.amount) }
            null
        }
        routes.post("u/gift/code/enroll") { call ->
            val code = call.required("code").trim()
            val (_, item) = itemOf(sent.flatMap { it.items }.firstOrNull { it.code == code }?.id ?: -1)
                ?.takeIf { it.second.status == "PAID" && it.second.ownerId.let { o -> o == null || o == call.user.id } }
                ?: fail(400, "유효하지 않은 선물 코드예요.")
            item.ownerId = call.user.id
            item.receivedAt = now()
            null
        }
        routes.get("u/gift/recent/receiver/list") { call ->
            sent.filter { it.senderId == call.user.id }.reversed().distinctBy { it.receiverPhone }
                .map { linkedMapOf("receiver_name" to it.receiverName, "receiver_phone" to it.receiverPhone) }
        }
    }

    /** [user] sending [count] of [product], charged through the billing stand-in (the route's work; a test may seed with it). */
    fun send(
        user: User, product: Product, count: Int, senderName: String, receiverName: String, receiverPhone: String,
        card: Card? = null, cardMsg: String = "",
    ): Sent = server.locked {
        if (count <= 0) fail(400, "수량을 확인해 주세요.")
        val phone = digits(receiverPhone)
        val charge = server.billing.chargeOrFail(user.id, product.amount * count, "gift", "gift ${product.name} x$count", PAY_FAILED)
        val id = nextGiftId++
        val items = (1..count).map {
            val itemId = nextItemId++
            Item(itemId, "G%08d".format(itemId * 7919L % 100_000_000), "GO$id-$it")
        }
        val receiver = server.users.all.firstOrNull { u -> u.phone?.let { digits(it) } == phone }
        if (receiver != null) items.forEach { it.ownerId = receiver.id; it.receivedAt = now() }
        Sent(id, user.id, product, senderName, receiverName, phone, card, cardMsg, now(), items, charge.id).also { sent += it }
    }

    private fun shareText(gift: Sent) = "${gift.senderName}님이 ${gift.product.name} 선물을 보냈어요. 선물 코드: " +
        gift.items.filter { it.status == "PAID" }.joinToString(", ") { it.code }

    companion object {
        /** The code a declined gift payment answers with, as the store's. */
        const val PAY_FAILED = 507
        private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
