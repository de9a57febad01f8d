package kr.co.prinovo.common.api.commonmodel

/** The log name under the getter name its callers use (kept apart from BusinessTypeKt so the JVM names don't clash). */
fun BusinessType.getLogName(): String? = logName
