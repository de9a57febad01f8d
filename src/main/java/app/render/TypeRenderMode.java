/*
 * Three constants; $ENTRIES holds them in declaration order, taken from values().
 */
package app.render;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeRenderMode {
  PRETTY,
  DEBUG,
  NONE;

  private static final EnumEntries<TypeRenderMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
