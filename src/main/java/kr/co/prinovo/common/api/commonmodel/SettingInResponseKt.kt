/*
 * Declares KEY_SETTING, a compile-time constant holding "setting".
 */
package kr.co.prinovo.common.api.commonmodel

const val KEY_SETTING = "setting"
