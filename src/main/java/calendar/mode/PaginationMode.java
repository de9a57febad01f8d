/*
 * Two pagination choices, continuous or paged, that carry no data.
 */
package calendar.mode;

/**
 * 分页模式
 */
public enum PaginationMode {
    CONTINUOUS,
    PAGED
}
