/*
 * Header states that Gson matches by exact constant name; an unknown string yields null.
 */
package kr.co.prinovo.user.network.model.office

enum class HeaderType { SEARCHING, CANCEL, RESERVATION, PAY_FAILED, CLEANING, COMPLETE, PAY_COMPLETED, PAY_CANCELED }
