/*
 * Builds a table from each EditorMode ordinal to a switch case number: 1 for DEFAULT, 2 for
 * ACTIVE, and 0 for any other mode.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.EditorMode;

public abstract class EditorModeSwitchMap {
  public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$EditorMode;

  static {
    int[] mapping = new int[EditorMode.values().length];
    try {
      mapping[EditorMode.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[EditorMode.ACTIVE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$ua$selvirex$contacthdwidgets$enums$EditorMode = mapping;
  }
}
