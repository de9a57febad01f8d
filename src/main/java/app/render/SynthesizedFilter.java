/*
 * Three constants; $ENTRIES lists them in declaration order, taken from values().
 */
package app.render;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SynthesizedFilter {
  ALL,
  ONLY_NON_SYNTHESIZED,
  NONE;

  private static final EnumEntries<SynthesizedFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
