/*
 * Two-constant enum whose getTransition matches a string against lowercase constant names. It
 * returns null for "PUSH", for null, or for any other unmatched string.
 */
package kr.co.prinovo.common.api.commonmodel

enum class Transition {
    PUSH, PRESENT;

    companion object {
        fun getTransition(value: String?) = enumValues<Transition>().lastOrNull { (it.name.lowercase() == value) }
    }
}
