package kr.co.prinovo.user.network.coroutine.reservation

import com.google.gson.reflect.TypeToken

// Gson type for the stored JSON array of notice strings
internal class ReservationNoticeListTypeToken : TypeToken<List<String>>()
