package kr.co.prinovo.user.network.model.home

import X6.c_2

import java.io.Serializable

/**
 * Implements Serializable, so every field type added here must also be serializable.
 */
data class HomeViewMoreButton(
    @c_2("revision")
    val revision: Int,
    @c_2("url")
    val url: String,
    @c_2("width")
    val width: Int,
    @c_2("height")
    val height: Int,
) : Serializable
