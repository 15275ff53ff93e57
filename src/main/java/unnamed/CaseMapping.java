/*
 * Builds a lookup table that dynamicMethod indexes with operation minus one to pick a case label
 * from 1 to 7. Slots left unset stay 0 and reach the default branch.
 */
package unnamed;

public final class CaseMapping {
  public static final int[] ORDINAL_MAP;
  static {
    // Sized by the count of Operation values, so each operation ordinal has a slot even when no
    // label is assigned.
    int[] map = new int[ProtoMessageBase.Operation.allValues().length];
    ORDINAL_MAP = map;
    try {
      map[3] = 1;
    } catch(NoSuchFieldError ignored) { }
    try {
      ORDINAL_MAP[4] = 2;
    } catch(NoSuchFieldError ignored) { }
    try {
      ORDINAL_MAP[2] = 3;
    } catch(NoSuchFieldError ignored) { }
    try {
      ORDINAL_MAP[5] = 4;
    } catch(NoSuchFieldError ignored) { }
    try {
      ORDINAL_MAP[6] = 5;
    } catch(NoSuchFieldError ignored) { }
    try {
      ORDINAL_MAP[0] = 6;
    } catch(NoSuchFieldError ignored) { }
    try {
      ORDINAL_MAP[1] = 7;
    } catch(NoSuchFieldError ignored) { }
  }
}
