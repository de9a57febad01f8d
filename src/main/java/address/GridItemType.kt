package address

/** The kind of a grid cell. GridItem carries one optionally; no screen sets it. */
enum class GridItemType
