/*
 * Holds public static int arrays of attribute ids, grouped into named sets that callers index by
 * position.
 */
package app.resources.ids;

/** Styleable attribute id arrays. */
public final class StyleableIds {
    /**
     * The first value here, 16842960, is also the second element of attrsPair.
     */
    public static final int[] attrsMain = {
            16842960,
            2130903341,
            2130903384,
            2130903392,
            2130903536,
            2130903784,
            2130903785,
            2130903786,
            2130903787,
    };

    public static final int[] attrsSecondary = {
            16842755,
            16843245,
            2130903094,
            2130903743,
    };

    public static final int[] attrsExtra = {
            16844014,
            2130903042,
            2130903691,
            2130904057,
    };

    /**
     * A one-element array, kept as an array like the other sets.
     */
    public static final int[] attrsSingle = {
            2130903874,
    };

    public static final int[] attrsPair = {
            16842753,
            16842960,
    };
}
