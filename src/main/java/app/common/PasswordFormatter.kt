@file:JvmName("PasswordFormatter")

package app.common

/** A door password as shown to the user; none gives an empty text. */
fun getPassword(password: String?): String = password.orEmpty().trim()
