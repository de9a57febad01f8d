package address

/** Kind of a GridItem; the items built so far leave it unset. */
enum class GridItemType
