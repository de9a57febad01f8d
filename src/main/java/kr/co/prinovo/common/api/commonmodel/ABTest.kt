/*
 * Two-variant enum naming groups A and B.
 */
package kr.co.prinovo.common.api.commonmodel

enum class ABTest {
    A, B;
}
