/*
 * Three holiday theme choices; declaration order fixes each ordinal.
 */
package unnamed;

public enum HolidayTheme {
    NONE,
    HALLOWEEN,
    NEW_YEAR,
}
