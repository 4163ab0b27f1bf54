/*
 * Holds fixed integer ids under local names for other code to read.
 */
package app.res;

public final class XmlIds {
    public static final int preferences;
    public static final int standalone_badge_gravity_bottom_end = 2131951622;
    public static final int standalone_badge = 2131951621;
    public static final int standalone_badge_gravity_top_start = 2131951624;
    public static final int standalone_badge_offset = 2131951625;
    public static final int standalone_badge_gravity_bottom_start = 2131951623;
    public static final int widget_info = 2131951626;

    static {
        // Set here rather than inline, so preferences is no compile-time constant and callers read
        // it at runtime.
        preferences = 2131951619;
    }
}
