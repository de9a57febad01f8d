/*
 * Toolbar styles, each tied to a color resource id from ColorResources that getColorRes returns;
 * getEntries exposes a Kotlin EnumEntries list built once.
 */
package app.theme;

import app.resources.ColorResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolbarStyle {
  WHITE(ColorResources.wh_0),
  BLUE(ColorResources.bl_main);
  
  private static final EnumEntries entries;
  
  private final int colorRes;
  
  static {
    // Runs after both constants are constructed, so values() already contains both.
    ToolbarStyle[] styles = values();
    entries = EnumEntriesKt.enumEntries(styles);
  }
  
  ToolbarStyle(int colorRes) {
    this.colorRes = colorRes;
  }
  
  public static EnumEntries getEntries() {
    return entries;
  }
  
  public final int getColorRes() {
    return this.colorRes;
  }
}
