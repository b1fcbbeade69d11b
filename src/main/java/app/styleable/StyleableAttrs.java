/*
 * Defines forty constant int arrays for other code to read by field name; nothing in this class
 * reads them. The static block fills each array once, at class initialization, and no array refers
 * to another, so the assignment order is free. Every array is strictly ascending with no repeated
 * value, while several arrays share values or whole contents.
 */
package app.styleable;

/**
 * Only static members are declared, so callers reach the arrays through the class name; no
 * instance state exists.
 */
public final class StyleableAttrs {
    /**
     * Declaration follows text order (attrSet1, attrSet10 ... attrSet9) while the static block
     * assigns in numeric order; declaration order has no effect on the values assigned.
     */
    public static final int[] attrSet1;
    public static final int[] attrSet10;
    public static final int[] attrSet11;
    public static final int[] attrSet12;
    public static final int[] attrSet13;
    public static final int[] attrSet14;
    public static final int[] attrSet15;
    public static final int[] attrSet16;
    public static final int[] attrSet17;
    public static final int[] attrSet18;
    public static final int[] attrSet19;
    public static final int[] attrSet2;
    public static final int[] attrSet20;
    public static final int[] attrSet21;
    public static final int[] attrSet22;
    public static final int[] attrSet23;
    public static final int[] attrSet24;
    public static final int[] attrSet25;
    public static final int[] attrSet26;
    public static final int[] attrSet27;
    public static final int[] attrSet28;
    public static final int[] attrSet29;
    public static final int[] attrSet3;
    public static final int[] attrSet30;
    public static final int[] attrSet31;
    public static final int[] attrSet32;
    public static final int[] attrSet33;
    public static final int[] attrSet34;
    public static final int[] attrSet35;
    public static final int[] attrSet36;
    public static final int[] attrSet37;
    public static final int[] attrSet38;
    public static final int[] attrSet39;
    public static final int[] attrSet4;
    public static final int[] attrSet40;
    public static final int[] attrSet5;
    public static final int[] attrSet6;
    public static final int[] attrSet7;
    public static final int[] attrSet8;
    /**
     * final fixes only each array reference, so element writes remain possible and would be seen
     * by every reader of that shared array.
     */
    public static final int[] attrSet9;

    static {
        // As in every array, values are ascending: here three below 17000000 precede five above
        // 2130000000. Adding a value while keeping that order shifts the position of each later
        // entry, which matters to any code reading by position.
        attrSet1 = new int[]{16842964, 16843919, 16844096, 2130903371, 2130903394, 2130903609, 2130903610, 2130903887};
        attrSet2 = new int[]{2130903606, 2130903607};
        // One of seven single-element arrays, alongside attrSet13, attrSet17, attrSet32,
        // attrSet33, attrSet34 and attrSet38.
        attrSet3 = new int[]{2130903508};
        attrSet4 = new int[]{16843039, 16843840, 2130903115, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903132, 2130903133, 2130903134, 2130903455, 2130903756, 2130903758, 2130903759, 2130903762, 2130903838, 2130903841};
        attrSet5 = new int[]{16843071, 16843072, 2130903169, 2130903170, 2130903171, 2130903173, 2130903174, 2130903175, 2130903287, 2130903288, 2130903290, 2130903291, 2130903293};
        // At 42 entries this is the second longest array, after attrSet39.
        attrSet6 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903191, 2130903192, 2130903195, 2130903196, 2130903198, 2130903199, 2130903200, 2130903202, 2130903203, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 2130903213, 2130903214, 2130903215, 2130903217, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903383, 2130903467, 2130903479, 2130903483, 2130903820, 2130903838, 2130903841, 2130903848, 2130903968, 2130903977};
        attrSet7 = new int[]{2130903190, 2130903209, 2130903210, 2130903211, 2130903835, 2130903854, 2130903855};
        attrSet8 = new int[]{2130903231, 2130903234};
        attrSet9 = new int[]{2130903232, 2130903673, 2130903836};
        attrSet10 = new int[]{2130903245, 2130903371, 2130903403, 2130903467, 2130903848, 2130903852};
        attrSet11 = new int[]{2130903124, 2130903125};
        attrSet12 = new int[]{16842766, 2130903115, 2130903116, 2130903138, 2130903371, 2130903383, 2130903411, 2130903412, 2130903467, 2130903477, 2130903683, 2130903796, 2130903820, 2130903838, 2130903841, 2130903848, 2130904058};
        // Holds the same value as the first element of attrSet11, yet is a separate array object.
        attrSet13 = new int[]{2130903124};
        attrSet14 = new int[]{2130903522, 2130903613};
        attrSet15 = new int[]{16843017, 16843264, 2130903452};
        attrSet16 = new int[]{2130903108, 2130903109, 2130903110, 2130903111};
        attrSet17 = new int[]{16843296};
        attrSet18 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903115, 2130903116, 2130903303, 2130903371, 2130903478, 2130903480, 2130903481, 2130903482, 2130903484, 2130903485, 2130903820, 2130903838, 2130903841, 2130903889, 2130903890};
        attrSet19 = new int[]{2130903189, 2130903835, 2130903855};
        attrSet20 = new int[]{16843277, 2130903330, 2130903331, 2130903332, 2130903333, 2130903742, 2130903806, 2130904086, 2130904087, 2130904088};
        attrSet21 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903506, 2130903515, 2130903516, 2130903523, 2130903524, 2130903528};
        attrSet22 = new int[]{16843237, 2130903172, 2130903191, 2130903193, 2130903194, 2130903195, 2130903820, 2130903838, 2130903841, 2130903883, 2130903889, 2130903890};
        // attrSet23 and attrSet24 have identical contents but are distinct arrays, so == between
        // them is false while Arrays.equals is true.
        attrSet23 = new int[]{2130903167, 2130904059};
        attrSet24 = new int[]{2130903167, 2130904059};
        // The pair 2130903838 and 2130903841 also appears in seven other arrays, and neither value
        // ever occurs without the other.
        attrSet25 = new int[]{2130903838, 2130903841};
        // attrSet26 and attrSet27 differ only in their first value.
        attrSet26 = new int[]{16843958, 16844159, 2130903612};
        attrSet27 = new int[]{16842804, 16844159, 2130903612};
        attrSet28 = new int[]{2130903233, 2130903530};
        attrSet29 = new int[]{2130903736, 2130903894, 2130904003};
        attrSet30 = new int[]{2130903115, 2130903371, 2130903505, 2130903510, 2130903511, 2130903514, 2130903526, 2130903527, 2130903528, 2130903534, 2130903688};
        attrSet31 = new int[]{16842964, 16842973, 16843039, 2130903371, 2130903460, 2130903505, 2130903507, 2130903509, 2130903510, 2130903511, 2130903512, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903525, 2130903528, 2130903688, 2130903838, 2130903841};
        // Its sole value, 2130903673, is also the second element of attrSet9.
        attrSet32 = new int[]{2130903673};
        attrSet33 = new int[]{2130903502};
        attrSet34 = new int[]{2130903131};
        // Ten values from one run with a single gap: 2130903303 is absent here but present in
        // attrSet18.
        attrSet35 = new int[]{2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308};
        attrSet36 = new int[]{16843039, 2130903077, 2130903090, 2130903112, 2130903115, 2130903116, 2130903371, 2130903679};
        attrSet37 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903440, 2130903449, 2130903938, 2130903972};
        attrSet38 = new int[]{2130903970};
        // The longest array, at 65 entries, made mostly of runs of consecutive values such as
        // 2130903144 through 2130903154.
        attrSet39 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903314, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903395, 2130903462, 2130903463, 2130903464, 2130903465, 2130903470, 2130903471, 2130903472, 2130903473, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903779, 2130903780, 2130903781, 2130903792, 2130903793, 2130903794, 2130903838, 2130903841, 2130903875, 2130903876, 2130903877, 2130903878, 2130903879, 2130903898, 2130903899, 2130903900};
        // Final assignment; once the block completes, all forty fields are non-null.
        attrSet40 = new int[]{16842804, 2130903381, 2130903382};
    }
}
