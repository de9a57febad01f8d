/*
 * Scan direction choices, top-down or bottom-up; getEntries returns the constants as an
 * EnumEntries list created once.
 */
package util.iter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ScanDirection 枚举（扫描方向）
 */
public enum ScanDirection {
   TOP_DOWN,
   BOTTOM_UP;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
