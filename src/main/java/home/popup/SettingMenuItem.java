/*
 * Twenty constants naming settings-menu entries.
 */
package home.popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingMenuItem {
    SERVICE_SCOPE,
    CARD_DIALOG,
    COUPON,
    POINT,
    MILEAGE,
    GIFT,
    ACCOUNT,
    ADDRESS,
    QNA,
    NOTICE,
    CLEANING_TIP,
    FAQ,
    PARTNERSHIP,
    RECOMMEND_FRIEND,
    FRIEND_CODE,
    APP_VERSION,
    PRIVACY_INFO,
    SERVICE_POLICY,
    APP_INFO,
    OSS;

    /**
     * Built once from values() when the class loads, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
