/*
 * Holds static tables of attribute resource ids. Each int array lists one set of ids, and each int
 * constant whose name starts with an array's name gives a fixed position in that array. A caller
 * picks an array, then uses that array's position constants to reach the slot of one attribute, so
 * styleable011[styleable011_index3] is 2130968879. There are no methods; the arrays are built once
 * when the class is initialized, and the position constants are compile-time values. Many ids
 * recur in several arrays at different positions, so a position constant is valid only for the
 * array it is named after.
 */
package app.res.ids;

/**
 * Attribute resource id sets (styleableNNN) and the positions of single
 * attributes within those sets (styleableNNN_indexK).
 */
public final class ResourceIds {

    /**
     * Twenty-nine ids in ascending order, from 2130968637 to 2130969426, with no position
     * constants, so a reader must use the literal slot, e.g. 12 for 2130968879. The field is final
     * but its elements are not, so a write to any element changes it for every reader of
     * styleable001.
     */
    public static final int[] styleable001 = new int[]{2130968637, 2130968644, 2130968645, 2130968795, 2130968796,
            2130968797, 2130968798, 2130968799, 2130968800, 2130968838, 2130968854, 2130968855, 2130968879,
            2130968965, 2130968972, 2130968978, 2130968979, 2130968982, 2130968995, 2130969013, 2130969122,
            2130969187, 2130969234, 2130969241, 2130969242, 2130969323, 2130969326, 2130969416, 2130969426};

    /**
     * A one-element set whose only valid position is 0. The same id 16842931 also opens
     * styleable040 and styleable062, where it is likewise at position 0.
     */
    public static final int[] styleable002 = new int[]{16842931};

    /**
     * Holds 16843071 alone, while styleable025 keeps the same id at position 0 and styleable035
     * keeps it at position 11, so one id can have a different slot in each array.
     */
    public static final int[] styleable003 = new int[]{16843071};

    /**
     * Zero-length set with no valid position: any element access throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] styleable004 = new int[0];

    /**
     * Six ids, five of them shared with styleable001 (2130968637, 2130968644, 2130968965,
     * 2130969326, 2130969426) plus 2130968756. 2130969426 is last in both arrays, but it is at
     * position 5 here and position 28 there.
     */
    public static final int[] styleable005 = new int[]{2130968637, 2130968644, 2130968756, 2130968965, 2130969326,
            2130969426};

    public static final int[] styleable006 = new int[]{2130968901, 2130969001};

    /**
     * One id below 17000000 (16842994, position 0) is followed by seven higher ids at positions 1
     * to 7, which keeps the list ascending.
     */
    public static final int[] styleable007 = new int[]{16842994, 2130968691, 2130968692, 2130969111, 2130969112,
            2130969183, 2130969285, 2130969287};

    /**
     * Six ids below 17000000 in ascending order. styleable109 holds exactly the same values in the
     * same order but as a separate array object, so the two are unequal under == while
     * Arrays.equals reports them equal.
     */
    public static final int[] styleable008 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * 16843161 sits at position 1 here but at position 0 in styleable010 and styleable110, so a
     * slot chosen for one of these three arrays does not carry over to another.
     */
    public static final int[] styleable009 = new int[]{16842960, 16843161};

    public static final int[] styleable010 = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Eight ids, each with a position constant below: index0 to index7 reach 16842964, 16843919,
     * 16844096, 2130968879, 2130968902, 2130969101, 2130969102 and 2130969317 in that order.
     * Inserting or removing an id here would shift every later slot and leave the constants
     * pointing at the wrong id.
     */
    public static final int[] styleable011 = new int[]{16842964, 16843919, 16844096, 2130968879, 2130968902,
            2130969101, 2130969102, 2130969317};

    /**
     * Each position constant equals the number in its own name, so styleable011_index0 is 0 and
     * reads 16842964. As static final int fields set from literals, these are compile-time
     * constants that the Java compiler copies into every class that uses them, so changing a value
     * means recompiling those classes too.
     */
    public static final int styleable011_index0 = 0;

    public static final int styleable011_index1 = 1;

    public static final int styleable011_index2 = 2;

    /**
     * Position 3 holds the first higher id in this array, 2130968879. The same id is at position 1
     * in styleable043 and at position 4 in styleable045, so those arrays need their own constants.
     */
    public static final int styleable011_index3 = 3;

    public static final int styleable011_index4 = 4;

    public static final int styleable011_index5 = 5;

    public static final int styleable011_index6 = 6;

    /**
     * Last valid position in the eight-element array, reading 2130969317. There is no index8, and
     * styleable011[8] would throw ArrayIndexOutOfBoundsException.
     */
    public static final int styleable011_index7 = 7;

    public static final int[] styleable012 = new int[]{2130969311, 2130969312, 2130969314, 2130969315};

    /**
     * Two consecutive ids, 2130969099 and 2130969100, named by index0 and index1 below. The next
     * two values, 2130969101 and 2130969102, sit instead at positions 5 and 6 of styleable011.
     */
    public static final int[] styleable013 = new int[]{2130969099, 2130969100};

    public static final int styleable013_index0 = 0;

    public static final int styleable013_index1 = 1;

    public static final int[] styleable014 = new int[]{16843033, 2130969300, 2130969414, 2130969415};

    /**
     * One id below 17000000 followed by three higher ones. 16843074 at position 0 is also position
     * 2 of styleable112.
     */
    public static final int[] styleable015 = new int[]{16843074, 2130969410, 2130969411, 2130969412};

    /**
     * Seven ids, all below 17000000, opening with 16842804. That id is also position 0 of
     * styleable017, styleable026, styleable077, styleable119 and styleable121.
     */
    public static final int[] styleable016 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};

    /**
     * Twenty-one ids without constants. 2130969104 at position 18 is the id that styleable076 and
     * styleable077 keep at position 2. 2130968947 at position 15 is what styleable116_index12
     * reaches in its own array.
     */
    public static final int[] styleable017 = new int[]{16842804, 2130968631, 2130968632, 2130968633, 2130968634,
            2130968635, 2130968863, 2130968864, 2130968865, 2130968866, 2130968868, 2130968869, 2130968870,
            2130968871, 2130968925, 2130968947, 2130968955, 2130969035, 2130969104, 2130969366, 2130969394};

    /**
     * Two ids below 17000000 are followed by higher ids starting at 2130968576 in position 2. No
     * position constants are declared, so every read of this set depends on a literal slot number.
     */
    public static final int[] styleable018 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578,
            2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617,
            2130968630, 2130968667, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968694,
            2130968695, 2130968707, 2130968716, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768,
            2130968769, 2130968770, 2130968777, 2130968778, 2130968785, 2130968810, 2130968851, 2130968852,
            2130968853, 2130968856, 2130968858, 2130968873, 2130968874, 2130968876, 2130968877, 2130968878,
            2130968978, 2130968993, 2130969107, 2130969108, 2130969109, 2130969110, 2130969113, 2130969114,
            2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969212,
            2130969213, 2130969214, 2130969233, 2130969235, 2130969246, 2130969248, 2130969249, 2130969250,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969297, 2130969298, 2130969333, 2130969377,
            2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389,
            2130969390, 2130969428, 2130969429, 2130969430, 2130969431, 2130969459, 2130969468, 2130969469,
            2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477};

    /**
     * Seven higher ids with no constants; a reader must use the literal slot, e.g. 3 for
     * 2130968980.
     */
    public static final int[] styleable019 = new int[]{2130968638, 2130968648, 2130968650, 2130968980, 2130969155,
            2130969191, 2130969458};

    /**
     * Nine ids with 16843065 at position 0. 2130969438 at position 6 is also at position 18 of
     * styleable104.
     */
    public static final int[] styleable020 = new int[]{16843065, 2130968970, 2130968996, 2130969164, 2130969278,
            2130969280, 2130969438, 2130969441, 2130969443};

    /**
     * Eleven ids. The last three (2130969206, 2130969208, 2130969209 at positions 8 to 10) make up
     * the whole of styleable054, where they sit at 0 to 2.
     */
    public static final int[] styleable021 = new int[]{2130968646, 2130968879, 2130968913, 2130968914, 2130968915,
            2130968916, 2130968917, 2130968973, 2130969206, 2130969208, 2130969209};

    /**
     * Twelve ids. Positions 0 and 1 hold 2130968646 and 2130968879, as in styleable021, and the
     * two sets then diverge; position 11 holds 2130969162.
     */
    public static final int[] styleable022 = new int[]{2130968646, 2130968879, 2130969005, 2130969008, 2130969010,
            2130969011, 2130969014, 2130969026, 2130969027, 2130969028, 2130969034, 2130969162};

    /**
     * Thirteen ids, with constants for positions 0 to 11 only. Position 12, the last, holds
     * 2130969276 and has no named constant.
     */
    public static final int[] styleable023 = new int[]{16843840, 2130968646, 2130968657, 2130968658, 2130968659,
            2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 2130968960, 2130969273, 2130969276};

    /**
     * styleable023_index0 reads 16843840, the one id below 17000000 in this set. The remaining
     * constants step through the higher ids in ascending order, e.g. index2 reads 2130968657.
     */
    public static final int styleable023_index0 = 0;

    public static final int styleable023_index1 = 1;

    public static final int styleable023_index2 = 2;

    public static final int styleable023_index3 = 3;

    public static final int styleable023_index4 = 4;

    public static final int styleable023_index5 = 5;

    public static final int styleable023_index6 = 6;

    public static final int styleable023_index7 = 7;

    public static final int styleable023_index8 = 8;

    public static final int styleable023_index9 = 9;

    /**
     * index10 reads 2130968960 and index11 reads 2130969273; index11 is the largest position named
     * for this array.
     */
    public static final int styleable023_index10 = 10;

    public static final int styleable023_index11 = 11;

    /**
     * Single id 2130968618 with no constant; position 0 is its only valid slot.
     */
    public static final int[] styleable024 = new int[]{2130968618};

    /**
     * Thirteen ids, of which only position 3 is named. Counting 16843071 and 16843072 at positions
     * 0 and 1 and 2130968698 at 2, styleable025_index3 reads 2130968699.
     */
    public static final int[] styleable025 = new int[]{16843071, 16843072, 2130968698, 2130968699, 2130968700,
            2130968702, 2130968703, 2130968704, 2130968801, 2130968802, 2130968804, 2130968805, 2130968807};

    /**
     * The only constant for this array. Positions 0 to 2 and 4 to 12 must be reached by literal
     * numbers, e.g. 12 for 2130968807.
     */
    public static final int styleable025_index3 = 3;

    /**
     * Forty-two ids: seven below 17000000 at positions 0 to 6, then thirty-five higher ones at 7
     * to 41. The constants below cover every position except 38, which holds 2130969276.
     */
    public static final int[] styleable026 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968710, 2130968711, 2130968714, 2130968715, 2130968717, 2130968718, 2130968719,
            2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968732,
            2130968733, 2130968734, 2130968736, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
            2130968754, 2130968755, 2130968893, 2130968971, 2130968983, 2130968987, 2130969257, 2130969273,
            2130969276, 2130969282, 2130969391, 2130969395};

    /**
     * index0 reads 16842804 and index6 reads 16843237; index7 reaches the first higher id,
     * 2130968710.
     */
    public static final int styleable026_index0 = 0;

    public static final int styleable026_index1 = 1;

    public static final int styleable026_index2 = 2;

    public static final int styleable026_index3 = 3;

    public static final int styleable026_index4 = 4;

    public static final int styleable026_index5 = 5;

    public static final int styleable026_index6 = 6;

    public static final int styleable026_index7 = 7;

    public static final int styleable026_index8 = 8;

    public static final int styleable026_index9 = 9;

    public static final int styleable026_index10 = 10;

    public static final int styleable026_index11 = 11;

    public static final int styleable026_index12 = 12;

    public static final int styleable026_index13 = 13;

    public static final int styleable026_index14 = 14;

    public static final int styleable026_index15 = 15;

    public static final int styleable026_index16 = 16;

    public static final int styleable026_index17 = 17;

    public static final int styleable026_index18 = 18;

    public static final int styleable026_index19 = 19;

    /**
     * Positions keep counting by one across gaps in the id sequence: index20 reads 2130968727 and
     * index21 reads 2130968732.
     */
    public static final int styleable026_index20 = 20;

    public static final int styleable026_index21 = 21;

    public static final int styleable026_index22 = 22;

    public static final int styleable026_index23 = 23;

    public static final int styleable026_index24 = 24;

    public static final int styleable026_index25 = 25;

    public static final int styleable026_index26 = 26;

    public static final int styleable026_index27 = 27;

    public static final int styleable026_index28 = 28;

    public static final int styleable026_index29 = 29;

    public static final int styleable026_index30 = 30;

    public static final int styleable026_index31 = 31;

    public static final int styleable026_index32 = 32;

    public static final int styleable026_index33 = 33;

    public static final int styleable026_index34 = 34;

    public static final int styleable026_index35 = 35;

    public static final int styleable026_index36 = 36;

    /**
     * index37 reads 2130969273. After it, the named positions resume at 39 (2130969282) and end at
     * 41 (2130969395), the last element.
     */
    public static final int styleable026_index37 = 37;

    public static final int styleable026_index39 = 39;

    public static final int styleable026_index40 = 40;

    public static final int styleable026_index41 = 41;

    /**
     * Seven ids, all named 0 to 6. 2130969271 at position 4 is the id styleable069 keeps at
     * position 1, and 2130969289 at position 6 is its position 2.
     */
    public static final int[] styleable027 = new int[]{2130968709, 2130968728, 2130968729, 2130968730, 2130969271,
            2130969288, 2130969289};

    public static final int styleable027_index0 = 0;

    public static final int styleable027_index1 = 1;

    public static final int styleable027_index2 = 2;

    public static final int styleable027_index3 = 3;

    public static final int styleable027_index4 = 4;

    public static final int styleable027_index5 = 5;

    public static final int styleable027_index6 = 6;

    public static final int[] styleable028 = new int[]{2130968997, 2130968999, 2130969000};

    public static final int[] styleable029 = new int[]{2130968745, 2130968748};

    public static final int styleable029_index0 = 0;

    public static final int styleable029_index1 = 1;

    /**
     * Three ids, all named. styleable030_index1 reads 2130969147, which is also the only element
     * of styleable095, reached there by styleable095_index0.
     */
    public static final int[] styleable030 = new int[]{2130968746, 2130969147, 2130969272};

    public static final int styleable030_index0 = 0;

    public static final int styleable030_index1 = 1;

    public static final int styleable030_index2 = 2;

    /**
     * Seventeen ids read only by literal position. 2130969416 at position 14 also appears at
     * position 27 of styleable001 and at position 21 of styleable120.
     */
    public static final int[] styleable031 = new int[]{2130968760, 2130968761, 2130968808, 2130968904, 2130968905,
            2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969158, 2130969262, 2130969264,
            2130969318, 2130969416, 2130969417, 2130969427};

    public static final int[] styleable032 = new int[]{2130969043, 2130969044};

    /**
     * Three ids. 16843173 at position 0 also opens styleable052, and 16843551 at position 1 starts
     * the run that styleable035, styleable038 and styleable055 also contain.
     */
    public static final int[] styleable033 = new int[]{16843173, 16843551, 2130968619};

    public static final int[] styleable034 = new int[]{16843015, 2130968689, 2130968696, 2130968697};

    /**
     * A large set whose first twenty-seven ids are below 17000000, so 2130968622 falls at position
     * 27. styleable038 adds 16843189 and 16843190 before the 16843551 run, so the same id sits at
     * position 29 there.
     */
    public static final int[] styleable035 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968622, 2130968652, 2130968653, 2130968654, 2130968706, 2130968790, 2130968791,
            2130968862, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933,
            2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941, 2130968942,
            2130968943, 2130968944, 2130968945, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
            2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
            2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
            2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
            2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
            2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969177, 2130969178, 2130969220,
            2130969227, 2130969447, 2130969449, 2130969460};

    /**
     * Overlaps heavily with styleable035 but opens with a different run below 17000000 (16842965
     * to 16842969). Shared higher ids therefore land at other positions: 2130968652 is at 14 here
     * and at 28 in styleable035.
     */
    public static final int[] styleable036 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968652, 2130968653,
            2130968654, 2130968706, 2130968787, 2130968790, 2130968791, 2130968927, 2130968928, 2130968929,
            2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937,
            2130968938, 2130968939, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969037,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
            2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
            2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
            2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
            2130969085, 2130969086, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
            2130969094, 2130969095, 2130969098};

    public static final int[] styleable037 = new int[]{2130968793, 2130969231};

    /**
     * Differs from styleable035 by adding 16843189, 16843190 and 2130968850, and by ending at
     * 2130969449 rather than 2130969460. Each insertion shifts every later shared id, so slots
     * from one array cannot be reused for the other.
     */
    public static final int[] styleable038 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968622, 2130968652, 2130968653, 2130968654, 2130968706, 2130968790,
            2130968791, 2130968850, 2130968862, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931,
            2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939,
            2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969045, 2130969046, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
            2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
            2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
            2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969088,
            2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969177,
            2130969178, 2130969220, 2130969227, 2130969447, 2130969449};

    public static final int[] styleable039 = new int[]{2130969031, 2130969316};

    public static final int[] styleable040 = new int[]{16842931, 2130969040, 2130969041, 2130969042, 2130969087,
            2130969096, 2130969097};

    public static final int[] styleable041 = new int[]{2130968629, 2130968832, 2130968833, 2130968834, 2130968835,
            2130968836, 2130968837, 2130968839, 2130968840};

    public static final int[] styleable042 = new int[]{2130968627, 2130968628, 2130968651, 2130968763, 2130968867,
            2130968959, 2130969296, 2130969398};

    /**
     * Six ids with constants for positions 0, 2, 3, 4 and 5; position 1, holding 2130968879, has
     * no named constant.
     */
    public static final int[] styleable043 = new int[]{2130968759, 2130968879, 2130968911, 2130968971, 2130969282,
            2130969286};

    /**
     * index0 reads 2130968759 and index5 reads 2130969286, the last element. index3 reads
     * 2130968971, which styleable026 keeps at position 33 and styleable045 at position 8.
     */
    public static final int styleable043_index0 = 0;

    public static final int styleable043_index2 = 2;

    public static final int styleable043_index3 = 3;

    public static final int styleable043_index4 = 4;

    public static final int styleable043_index5 = 5;

    /**
     * Two ids, both named. 2130968655 at index0 is also the single element of styleable046,
     * reached there by styleable046_index0.
     */
    public static final int[] styleable044 = new int[]{2130968655, 2130968656};

    public static final int styleable044_index0 = 0;

    public static final int styleable044_index1 = 1;

    /**
     * Seventeen ids. Constants cover positions 0 to 12, 15 and 16, so 2130969273 and 2130969276 at
     * positions 13 and 14 can be reached only by literal numbers.
     */
    public static final int[] styleable045 = new int[]{16842766, 2130968646, 2130968647, 2130968666, 2130968879,
            2130968893, 2130968918, 2130968919, 2130968971, 2130968981, 2130969157, 2130969240, 2130969257,
            2130969273, 2130969276, 2130969282, 2130969455};

    public static final int styleable045_index0 = 0;

    public static final int styleable045_index1 = 1;

    public static final int styleable045_index2 = 2;

    public static final int styleable045_index3 = 3;

    public static final int styleable045_index4 = 4;

    public static final int styleable045_index5 = 5;

    public static final int styleable045_index6 = 6;

    public static final int styleable045_index7 = 7;

    public static final int styleable045_index8 = 8;

    public static final int styleable045_index9 = 9;

    public static final int styleable045_index10 = 10;

    public static final int styleable045_index11 = 11;

    public static final int styleable045_index12 = 12;

    /**
     * index15 reads 2130969282 and index16 reads 2130969455, the last of the seventeen elements.
     */
    public static final int styleable045_index15 = 15;

    public static final int styleable045_index16 = 16;

    public static final int[] styleable046 = new int[]{2130968655};

    public static final int styleable046_index0 = 0;

    public static final int[] styleable047 = new int[]{2130969022, 2130969105};

    public static final int styleable047_index0 = 0;

    public static final int styleable047_index1 = 1;

    public static final int[] styleable048 = new int[]{2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130968953};

    /**
     * Ten ids. 2130968955 at position 7 is also position 16 of styleable017 and position 13 of
     * styleable116.
     */
    public static final int[] styleable049 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968946,
            2130968954, 2130968955, 2130968956, 2130969454};

    /**
     * Three ids, all named below: index0 reads 16843017, index1 reads 16843264 and index2 reads
     * 2130968957.
     */
    public static final int[] styleable050 = new int[]{16843017, 16843264, 2130968957};

    public static final int styleable050_index0 = 0;

    public static final int styleable050_index1 = 1;

    public static final int styleable050_index2 = 2;

    /**
     * Twelve ids, all below 17000000 and without constants; position 11 holds 16844051.
     */
    public static final int[] styleable051 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] styleable052 = new int[]{16843173, 16844052};

    public static final int[] styleable053 = new int[]{2130968621, 2130968683, 2130968809, 2130968829, 2130969204,
            2130969258, 2130969259, 2130969260, 2130969462};

    public static final int[] styleable054 = new int[]{2130969206, 2130969208, 2130969209};

    /**
     * Eighteen ids: the run 16843551 to 16843560 fills positions 0 to 9, then come 16843770 and
     * 16843840, then six higher ids at 12 to 17.
     */
    public static final int[] styleable055 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968831, 2130968958, 2130969177,
            2130969179, 2130969447, 2130969449};

    /**
     * Twenty ids. Unlike styleable055, it has no 16843552 or 16843553, so 16843554 is at position
     * 1 here. Its last four ids, 2130969464 to 2130969467, fill positions 16 to 19.
     */
    public static final int[] styleable056 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968831, 2130968958, 2130969177, 2130969179, 2130969447,
            2130969449, 2130969464, 2130969465, 2130969466, 2130969467};

    public static final int[] styleable057 = new int[]{2130968831, 2130968862, 2130968958, 2130969029, 2130969179,
            2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969290, 2130969447};

    /**
     * Same length and same first sixteen ids as styleable056, but it ends with 2130969463 to
     * 2130969466 instead of 2130969464 to 2130969467. So 2130969464 is at position 17 here and at
     * 16 there.
     */
    public static final int[] styleable058 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968831, 2130968958, 2130969177, 2130969179, 2130969447,
            2130969449, 2130969463, 2130969464, 2130969465, 2130969466};

    public static final int[] styleable059 = new int[]{2130968958, 2130969179, 2130969180, 2130969181, 2130969197,
            2130969199, 2130969200, 2130969451, 2130969452, 2130969453};

    /**
     * Starts with nine ids below 17000000, so 2130968652 falls at position 9 here against 28 in
     * styleable035. The set ends with 2130969156, 2130969160, 2130969163 and 2130969167.
     */
    public static final int[] styleable060 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968652, 2130968653, 2130968654, 2130968706, 2130968790, 2130968791,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
            2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
            2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969077,
            2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969086, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
            2130969095, 2130969156, 2130969160, 2130969163, 2130969167};

    /**
     * Nine ids, with five below 17000000 at positions 0 to 4 and four higher ids after them.
     */
    public static final int[] styleable061 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968855,
            2130968857, 2130969161, 2130969281};

    public static final int[] styleable062 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] styleable063 = new int[]{2130968994, 2130968998};

    public static final int[] styleable064 = new int[]{16843436, 16843437};

    public static final int[] styleable065 = new int[]{2130968639, 2130968640, 2130968641, 2130968642};

    public static final int[] styleable066 = new int[]{2130969124, 2130969125, 2130969126, 2130969127, 2130969128};

    /**
     * One id, 16843296, reached by styleable067_index0; the same id is position 2 of styleable101.
     */
    public static final int[] styleable067 = new int[]{16843296};

    public static final int styleable067_index0 = 0;

    /**
     * Twenty-one ids. Constants cover 0 to 16, 19 and 20, so 2130969273 and 2130969276 at
     * positions 17 and 18 have no names.
     */
    public static final int[] styleable068 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968646, 2130968647, 2130968817, 2130968879, 2130968982, 2130968984, 2130968985, 2130968986,
            2130968988, 2130968989, 2130969257, 2130969273, 2130969276, 2130969319, 2130969320};

    /**
     * index0 reads 16842964 and index5 reads 16843237; index6 starts the higher ids at 2130968646.
     */
    public static final int styleable068_index0 = 0;

    public static final int styleable068_index1 = 1;

    public static final int styleable068_index2 = 2;

    public static final int styleable068_index3 = 3;

    public static final int styleable068_index4 = 4;

    public static final int styleable068_index5 = 5;

    public static final int styleable068_index6 = 6;

    public static final int styleable068_index7 = 7;

    public static final int styleable068_index8 = 8;

    public static final int styleable068_index9 = 9;

    public static final int styleable068_index10 = 10;

    public static final int styleable068_index11 = 11;

    public static final int styleable068_index12 = 12;

    public static final int styleable068_index13 = 13;

    public static final int styleable068_index14 = 14;

    public static final int styleable068_index15 = 15;

    public static final int styleable068_index16 = 16;

    /**
     * index19 reads 2130969319 and index20 reads 2130969320, the two final elements.
     */
    public static final int styleable068_index19 = 19;

    public static final int styleable068_index20 = 20;

    /**
     * Three ids, all named. index1 reads 2130969271, the same id that styleable027_index4 reaches
     * in that array.
     */
    public static final int[] styleable069 = new int[]{2130968708, 2130969271, 2130969289};

    public static final int styleable069_index0 = 0;

    public static final int styleable069_index1 = 1;

    public static final int styleable069_index2 = 2;

    /**
     * Ten ids. Constants name positions 1 to 4 and 6 to 9, so 16843277 at 0 and 2130969190 at 5
     * have no names.
     */
    public static final int[] styleable070 = new int[]{16843277, 2130968841, 2130968842, 2130968843, 2130968844,
            2130969190, 2130969247, 2130969478, 2130969479, 2130969480};

    public static final int styleable070_index1 = 1;

    public static final int styleable070_index2 = 2;

    public static final int styleable070_index3 = 3;

    public static final int styleable070_index4 = 4;

    /**
     * index6 reads 2130969247; index7 to index9 read 2130969478, 2130969479 and 2130969480.
     */
    public static final int styleable070_index6 = 6;

    public static final int styleable070_index7 = 7;

    public static final int styleable070_index8 = 8;

    public static final int styleable070_index9 = 9;

    /**
     * Ten ids, all named. Positions 0 to 3 hold 16843191 to 16843194, the same four ids that sit
     * at positions 1 to 4 of styleable068, followed by six higher ids.
     */
    public static final int[] styleable071 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969006,
            2130969015, 2130969016, 2130969023, 2130969024, 2130969028};

    public static final int styleable071_index0 = 0;

    public static final int styleable071_index1 = 1;

    public static final int styleable071_index2 = 2;

    public static final int styleable071_index3 = 3;

    public static final int styleable071_index4 = 4;

    public static final int styleable071_index5 = 5;

    public static final int styleable071_index6 = 6;

    public static final int styleable071_index7 = 7;

    public static final int styleable071_index8 = 8;

    /**
     * index9 reads 2130969028, the last element. The same id is position 9 of styleable022 and
     * position 19 of styleable089, where styleable089_index19 names it.
     */
    public static final int styleable071_index9 = 9;

    /**
     * Twelve ids. Constants name 0 to 6, 10 and 11, so 2130969273, 2130969276 and 2130969313 at
     * positions 7 to 9 have no names.
     */
    public static final int[] styleable072 = new int[]{16843237, 2130968701, 2130968710, 2130968712, 2130968713,
            2130968714, 2130969257, 2130969273, 2130969276, 2130969313, 2130969319, 2130969320};

    public static final int styleable072_index0 = 0;

    public static final int styleable072_index1 = 1;

    public static final int styleable072_index2 = 2;

    public static final int styleable072_index3 = 3;

    public static final int styleable072_index4 = 4;

    public static final int styleable072_index5 = 5;

    public static final int styleable072_index6 = 6;

    /**
     * index10 and index11 read 2130969319 and 2130969320, which styleable068 names as index19 and
     * index20.
     */
    public static final int styleable072_index10 = 10;

    public static final int styleable072_index11 = 11;

    /**
     * Holds the same two ids in the same order as styleable074, and each array has its own
     * constants. Both pairs resolve to 0 and 1, yet the arrays are separate objects.
     */
    public static final int[] styleable073 = new int[]{2130968696, 2130969456};

    public static final int styleable073_index0 = 0;

    public static final int styleable073_index1 = 1;

    public static final int[] styleable074 = new int[]{2130968696, 2130969456};

    public static final int styleable074_index0 = 0;

    public static final int styleable074_index1 = 1;

    /**
     * Two ids, 2130969273 and 2130969276, named index0 and index1. They recur in many larger sets,
     * e.g. at positions 11 and 12 of styleable023 and 21 and 22 of styleable089.
     */
    public static final int[] styleable075 = new int[]{2130969273, 2130969276};

    public static final int styleable075_index0 = 0;

    public static final int styleable075_index1 = 1;

    /**
     * Three ids. The last two, 16844159 and 2130969104, match styleable077 at the same positions 1
     * and 2, while position 0 differs: 16843958 here, 16842804 there.
     */
    public static final int[] styleable076 = new int[]{16843958, 16844159, 2130969104};

    public static final int styleable076_index0 = 0;

    public static final int styleable076_index1 = 1;

    public static final int styleable076_index2 = 2;

    public static final int[] styleable077 = new int[]{16842804, 16844159, 2130969104};

    public static final int styleable077_index0 = 0;

    public static final int styleable077_index1 = 1;

    public static final int styleable077_index2 = 2;

    public static final int[] styleable078 = new int[]{2130968747, 2130969030};

    /**
     * One id, 2130969186, reached by styleable079_index0.
     */
    public static final int[] styleable079 = new int[]{2130969186};

    public static final int styleable079_index0 = 0;

    /**
     * Six ids below 17000000. Five of them (16842766, 16842960, 16843156, 16843230, 16843231) also
     * appear in styleable081, at positions 1, 2, 4, 5 and 6.
     */
    public static final int[] styleable080 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * Twenty-three ids: thirteen below 17000000 at positions 0 to 12, then ten higher ids at 13 to
     * 22.
     */
    public static final int[] styleable081 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607,
            2130968609, 2130968620, 2130968794, 2130968988, 2130968989, 2130969192, 2130969279, 2130969433};

    /**
     * Nine ids. 16842926 at position 0 is also position 1 of styleable018.
     */
    public static final int[] styleable082 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969239, 2130969321};

    public static final int[] styleable083 = new int[]{2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173};

    public static final int[] styleable084 = new int[]{2130968622, 2130968862, 2130969176, 2130969178, 2130969220,
            2130969447};

    public static final int[] styleable085 = new int[]{2130969198, 2130969201};

    public static final int[] styleable086 = new int[]{2130968625, 2130968830, 2130969037, 2130969174, 2130969177,
            2130969283};

    public static final int[] styleable087 = new int[]{2130968845, 2130969038};

    public static final int[] styleable088 = new int[]{2130969363, 2130969364, 2130969365};

    /**
     * Twenty-three ids with constants for positions 0 to 20. Positions 21 and 22 hold 2130969273
     * and 2130969276 without names.
     */
    public static final int[] styleable089 = new int[]{16842964, 16842973, 16843039, 2130968879, 2130968964,
            2130969005, 2130969007, 2130969009, 2130969010, 2130969011, 2130969012, 2130969015, 2130969016,
            2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969025, 2130969028, 2130969162,
            2130969273, 2130969276};

    /**
     * index0 to index2 read 16842964, 16842973 and 16843039; index3 reads 2130968879, the first
     * higher id.
     */
    public static final int styleable089_index0 = 0;

    public static final int styleable089_index1 = 1;

    public static final int styleable089_index2 = 2;

    public static final int styleable089_index3 = 3;

    public static final int styleable089_index4 = 4;

    public static final int styleable089_index5 = 5;

    public static final int styleable089_index6 = 6;

    public static final int styleable089_index7 = 7;

    public static final int styleable089_index8 = 8;

    /**
     * index9 reads 2130969011. The ids from index5 on are not consecutive (index5 is 2130969005,
     * index6 is 2130969007), so a position cannot be worked out by subtracting ids.
     */
    public static final int styleable089_index9 = 9;

    public static final int styleable089_index10 = 10;

    public static final int styleable089_index11 = 11;

    public static final int styleable089_index12 = 12;

    public static final int styleable089_index13 = 13;

    public static final int styleable089_index14 = 14;

    public static final int styleable089_index15 = 15;

    public static final int styleable089_index16 = 16;

    public static final int styleable089_index17 = 17;

    public static final int styleable089_index18 = 18;

    public static final int styleable089_index19 = 19;

    /**
     * index20 reads 2130969162, the highest position named for this array.
     */
    public static final int styleable089_index20 = 20;

    public static final int[] styleable090 = new int[]{2130968744, 2130969362};

    public static final int[] styleable091 = new int[]{2130968859, 2130968860, 2130968861, 2130969103, 2130969152,
            2130969159, 2130969182, 2130969189, 2130969202, 2130969434, 2130969435, 2130969436};

    /**
     * Three ids. 16843126 at position 0 is also position 1 of styleable107.
     */
    public static final int[] styleable092 = new int[]{16843126, 16843465, 2130969203};

    public static final int[] styleable093 = new int[]{2130969310};

    /**
     * Five ids, two below 17000000 and three higher ones. 2130969460 at position 4 is also the
     * last id of styleable035.
     */
    public static final int[] styleable094 = new int[]{16842972, 16843551, 2130969076, 2130969177, 2130969460};

    public static final int[] styleable095 = new int[]{2130969147};

    public static final int styleable095_index0 = 0;

    public static final int[] styleable096 = new int[]{2130969165, 2130969457};

    public static final int[] styleable097 = new int[]{2130969205, 2130969211};

    /**
     * Twelve ids: three below 17000000, then nine higher ones from 2130968920 to 2130969301.
     */
    public static final int[] styleable098 = new int[]{16842948, 16842987, 16842993, 2130968920, 2130968921,
            2130968922, 2130968923, 2130968924, 2130969039, 2130969256, 2130969295, 2130969301};

    /**
     * Single id 2130969002, named by styleable099_index0.
     */
    public static final int[] styleable099 = new int[]{2130969002};

    public static final int styleable099_index0 = 0;

    /**
     * Single id 2130968662, named by styleable100_index0; 0 is its only valid position.
     */
    public static final int[] styleable100 = new int[]{2130968662};

    public static final int styleable100_index0 = 0;

    public static final int[] styleable101 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968749,
            2130968786, 2130968846, 2130968961, 2130968990, 2130969036, 2130969244, 2130969245, 2130969265,
            2130969266, 2130969322, 2130969330, 2130969461};

    /**
     * Ten ids, all named: index0 reads 2130968812 and index9 reads 2130968822. The set has no
     * 2130968817 (that id is position 8 of styleable068), so index5 reads 2130968818.
     */
    public static final int[] styleable102 = new int[]{2130968812, 2130968813, 2130968814, 2130968815, 2130968816,
            2130968818, 2130968819, 2130968820, 2130968821, 2130968822};

    public static final int styleable102_index0 = 0;

    public static final int styleable102_index1 = 1;

    public static final int styleable102_index2 = 2;

    public static final int styleable102_index3 = 3;

    public static final int styleable102_index4 = 4;

    public static final int styleable102_index5 = 5;

    public static final int styleable102_index6 = 6;

    public static final int styleable102_index7 = 7;

    public static final int styleable102_index8 = 8;

    public static final int styleable102_index9 = 9;

    /**
     * Eleven ids. The first seven form the unbroken run 2130968801 to 2130968807; styleable025
     * holds only five of these, at positions 8 to 12.
     */
    public static final int[] styleable103 = new int[]{2130968801, 2130968802, 2130968803, 2130968804, 2130968805,
            2130968806, 2130968807, 2130969273, 2130969276, 2130969319, 2130969320};

    /**
     * Twenty-two ids without constants, with five ids below 17000000 at positions 0 to 4.
     */
    public static final int[] styleable104 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968962,
            2130968963, 2130969032, 2130969033, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
            2130969407, 2130969408, 2130969409, 2130969413, 2130969438, 2130969439, 2130969440, 2130969442};

    public static final int[] styleable105 = new int[]{2130969292, 2130969293, 2130969294};

    /**
     * Eight ids, all named below. 16843039 at index0 is followed by higher ids, including
     * 2130968879 at index6.
     */
    public static final int[] styleable106 = new int[]{16843039, 2130968608, 2130968623, 2130968643, 2130968646,
            2130968647, 2130968879, 2130969153};

    public static final int styleable106_index0 = 0;

    public static final int styleable106_index1 = 1;

    public static final int styleable106_index2 = 2;

    public static final int styleable106_index3 = 3;

    public static final int styleable106_index4 = 4;

    public static final int styleable106_index5 = 5;

    public static final int styleable106_index6 = 6;

    public static final int styleable106_index7 = 7;

    public static final int[] styleable107 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969234};

    public static final int[] styleable108 = new int[]{16842960, 2130968792};

    public static final int[] styleable109 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] styleable110 = new int[]{16843161};

    public static final int[] styleable111 = new int[]{2130968847};

    /**
     * Fourteen ids: three below 17000000 (16843044, 16843045, 16843074) at positions 0 to 2, then
     * eleven higher ones.
     */
    public static final int[] styleable112 = new int[]{16843044, 16843045, 16843074, 2130969284, 2130969299,
            2130969331, 2130969332, 2130969334, 2130969404, 2130969405, 2130969406, 2130969437, 2130969444,
            2130969445};

    /**
     * One id, 2130969456, which is also position 1 of styleable073 and styleable074.
     */
    public static final int[] styleable113 = new int[]{2130969456};

    public static final int[] styleable114 = new int[]{16842754, 16842994, 16843087};

    /**
     * Twenty-six higher ids read by literal position. Positions 0 to 22 hold 2130969335 plus the
     * position. The run has no 2130969358, so positions 23 to 25 hold 2130969336 plus the
     * position.
     */
    public static final int[] styleable115 = new int[]{2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
            2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
            2130969356, 2130969357, 2130969359, 2130969360, 2130969361};

    /**
     * Sixteen ids: twelve below 17000000 at positions 0 to 11 and four higher ones at 12 to 15.
     * Constants exist only for 0 to 10, 12 and 14.
     */
    public static final int[] styleable116 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968947, 2130968955, 2130969366,
            2130969394};

    /**
     * index0 reads 16842901 and index10 reads 16843692. index12 reads 2130968947 and index14 reads
     * 2130969366, the ids styleable017 holds at positions 15 and 19.
     */
    public static final int styleable116_index0 = 0;

    public static final int styleable116_index1 = 1;

    public static final int styleable116_index2 = 2;

    public static final int styleable116_index3 = 3;

    public static final int styleable116_index4 = 4;

    public static final int styleable116_index5 = 5;

    public static final int styleable116_index6 = 6;

    public static final int styleable116_index7 = 7;

    public static final int styleable116_index8 = 8;

    public static final int styleable116_index9 = 9;

    public static final int styleable116_index10 = 10;

    public static final int styleable116_index12 = 12;

    public static final int styleable116_index14 = 14;

    /**
     * One id, 2130969392, named by styleable117_index0.
     */
    public static final int[] styleable117 = new int[]{2130969392};

    public static final int styleable117_index0 = 0;

    /**
     * Sixty-three ids: three below 17000000, then sixty higher ones. Constants cover 0 to 52 and
     * 55 to 62; positions 53 and 54 hold 2130969273 and 2130969276.
     */
    public static final int[] styleable118 = new int[]{16842766, 16842906, 16843088, 2130968672, 2130968673,
            2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968885,
            2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968894, 2130968895, 2130968896,
            2130968897, 2130968898, 2130968899, 2130968900, 2130968903, 2130968966, 2130968967, 2130968968,
            2130968969, 2130968974, 2130968975, 2130968976, 2130968977, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969228, 2130969229, 2130969230, 2130969236, 2130969237, 2130969238,
            2130969273, 2130969276, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969327,
            2130969328, 2130969329};

    /**
     * index0 to index2 read 16842766, 16842906 and 16843088; index3 starts the higher ids at
     * 2130968672.
     */
    public static final int styleable118_index0 = 0;

    public static final int styleable118_index1 = 1;

    public static final int styleable118_index2 = 2;

    public static final int styleable118_index3 = 3;

    public static final int styleable118_index4 = 4;

    public static final int styleable118_index5 = 5;

    public static final int styleable118_index6 = 6;

    public static final int styleable118_index7 = 7;

    public static final int styleable118_index8 = 8;

    public static final int styleable118_index9 = 9;

    public static final int styleable118_index10 = 10;

    public static final int styleable118_index11 = 11;

    public static final int styleable118_index12 = 12;

    public static final int styleable118_index13 = 13;

    public static final int styleable118_index14 = 14;

    public static final int styleable118_index15 = 15;

    public static final int styleable118_index16 = 16;

    public static final int styleable118_index17 = 17;

    public static final int styleable118_index18 = 18;

    public static final int styleable118_index19 = 19;

    /**
     * index20 reads 2130968885, after a jump from 2130968828 at index19; positions keep counting
     * by one regardless of such jumps.
     */
    public static final int styleable118_index20 = 20;

    public static final int styleable118_index21 = 21;

    public static final int styleable118_index22 = 22;

    public static final int styleable118_index23 = 23;

    public static final int styleable118_index24 = 24;

    public static final int styleable118_index25 = 25;

    public static final int styleable118_index26 = 26;

    public static final int styleable118_index27 = 27;

    public static final int styleable118_index28 = 28;

    public static final int styleable118_index29 = 29;

    public static final int styleable118_index30 = 30;

    public static final int styleable118_index31 = 31;

    public static final int styleable118_index32 = 32;

    public static final int styleable118_index33 = 33;

    public static final int styleable118_index34 = 34;

    public static final int styleable118_index35 = 35;

    public static final int styleable118_index36 = 36;

    public static final int styleable118_index37 = 37;

    public static final int styleable118_index38 = 38;

    public static final int styleable118_index39 = 39;

    public static final int styleable118_index40 = 40;

    public static final int styleable118_index41 = 41;

    public static final int styleable118_index42 = 42;

    public static final int styleable118_index43 = 43;

    public static final int styleable118_index44 = 44;

    public static final int styleable118_index45 = 45;

    public static final int styleable118_index46 = 46;

    public static final int styleable118_index47 = 47;

    public static final int styleable118_index48 = 48;

    public static final int styleable118_index49 = 49;

    public static final int styleable118_index50 = 50;

    public static final int styleable118_index51 = 51;

    /**
     * index52 reads 2130969238; the next named position is 55, reading 2130969303.
     */
    public static final int styleable118_index52 = 52;

    public static final int styleable118_index55 = 55;

    public static final int styleable118_index56 = 56;

    public static final int styleable118_index57 = 57;

    public static final int styleable118_index58 = 58;

    public static final int styleable118_index59 = 59;

    public static final int styleable118_index60 = 60;

    public static final int styleable118_index61 = 61;

    /**
     * index62 reads 2130969329, the last of the sixty-three elements; styleable118[63] would be
     * out of range.
     */
    public static final int styleable118_index62 = 62;

    /**
     * Three ids, all named: index0 reads 16842804, index1 reads 2130968891 and index2 reads
     * 2130968892.
     */
    public static final int[] styleable119 = new int[]{16842804, 2130968891, 2130968892};

    public static final int styleable119_index0 = 0;

    public static final int styleable119_index1 = 1;

    public static final int styleable119_index2 = 2;

    /**
     * Thirty ids without constants. 2130969234 at position 17 is also position 22 of styleable001
     * and position 4 of styleable107.
     */
    public static final int[] styleable120 = new int[]{16842927, 16843072, 2130968690, 2130968757, 2130968758,
            2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130969122, 2130969123,
            2130969154, 2130969162, 2130969184, 2130969185, 2130969234, 2130969323, 2130969324, 2130969325,
            2130969416, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
            2130969425};

    /**
     * Seven ids: six below 17000000, then 2130968646 at position 6.
     */
    public static final int[] styleable121 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968646};

    /**
     * Eleven ids, all below 17000000: the run 16843552 to 16843560 at positions 0 to 8, then
     * 16843770 and 16843840.
     */
    public static final int[] styleable122 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840};

    /**
     * Eleven ids. 16842960 at position 0 is the only one below 17000000.
     */
    public static final int[] styleable123 = new int[]{16842960, 2130968636, 2130968788, 2130968789, 2130968875,
            2130969038, 2130969175, 2130969220, 2130969302, 2130969446, 2130969448};

    public static final int[] styleable124 = new int[]{2130968792, 2130969252, 2130969253, 2130969254, 2130969255};

    /**
     * Five ids: 16842752 and 16842970 at positions 0 and 1, then three higher ids.
     */
    public static final int[] styleable125 = new int[]{16842752, 16842970, 2130969207, 2130969210, 2130969396};

    /**
     * Three ids. 2130968646 and 2130968647 at positions 1 and 2 are the same pair found at
     * positions 6 and 7 of styleable068.
     */
    public static final int[] styleable126 = new int[]{16842964, 2130968646, 2130968647};

    /**
     * One id, 16842948, which is also position 0 of styleable035, styleable036, styleable038,
     * styleable060 and styleable098.
     */
    public static final int[] styleable127 = new int[]{16842948};

    /**
     * Three ids below 17000000. 16842994 at position 1 is also position 0 of styleable007 and
     * position 1 of styleable114.
     */
    public static final int[] styleable128 = new int[]{16842960, 16842994, 16842995};

}
