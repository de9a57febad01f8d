package app.diagnostic;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   /**
    * Built once from values(), in declaration order: WARNING, ERROR, HIDDEN.
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
