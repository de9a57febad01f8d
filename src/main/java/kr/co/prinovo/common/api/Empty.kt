/*
 * Declares a class with no members, holding no state and no behaviour.
 */
package kr.co.prinovo.common.api

class Empty
