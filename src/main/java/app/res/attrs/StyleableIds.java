/*
 * Holds five public constant arrays of integer resource ids in a fixed order. The class is
 * abstract and exposes only these static fields.
 */
package app.res.attrs;

public abstract class StyleableIds {

    /**
     * Shares its first id with BUTTON_ATTRS, so that id sits at index 0 in both arrays. Each array
     * lists its ids in ascending order.
     */
    public static final int[] LAYOUT_ATTRS = {
        16843173, 16843551, 16844359, 2130903089, 2130903667,
    };

    public static final int[] PREFERENCE_ATTRS = {
        2130903563, 2130903564, 2130903565, 2130903566, 2130903567,
        2130903568, 2130903569,
    };

    public static final int[] SPACING_ATTRS = {
        16844082, 16844083, 16844095, 16844143, 16844144,
        2130903561, 2130903570, 2130903571, 2130903572, 2130904290,
    };

    public static final int[] TEXT_APPEARANCE_ATTRS = {
        16843165, 16843166, 16843169, 16843170, 16843171,
        16843172, 16843265, 16843275, 16844048, 16844049,
        16844050, 16844051,
    };

    public static final int[] BUTTON_ATTRS = {
        16843173, 16844052,
    };
}
