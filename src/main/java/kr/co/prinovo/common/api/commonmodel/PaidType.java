package kr.co.prinovo.common.api.commonmodel;

/**
 * 유료 구분
 */
public enum PaidType {
    NO,
    /** 무료 */
    FREE,
    /** 유료 */
    PAID,
    ;

    /**
     * Only NO counts as no, so any constant added later counts as yes.
     */
    public boolean isYn() {
        return this != NO;
    }
}
