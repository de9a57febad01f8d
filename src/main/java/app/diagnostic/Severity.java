/*
 * Three severity levels, with an entries list built once from values() in declaration order.
 */
package app.diagnostic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
