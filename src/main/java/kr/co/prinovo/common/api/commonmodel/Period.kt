package kr.co.prinovo.common.api.commonmodel

/** How often a regular cleaning repeats: the server's key and the title shown for it. */
enum class Period(val key: String, val title: String) {
    EVERY_WEEK("EVERY_WEEK", "매주"),
    BIWEEKLY("BIWEEKLY", "격주"),
    NONE("NONE", ""),
}
