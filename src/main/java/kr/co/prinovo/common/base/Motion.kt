/*
 * Holds a private pair of float x and y coordinates.
 */
package kr.co.prinovo.common.base

private data class Motion(
    val x: Float,
    val y: Float,
)
