/*
 * Holds two kinds of public static int data: single fields that each give a zero-based position,
 * and int arrays of ids (the attrIds fields). No methods are declared, so nothing runs beyond
 * static initialization, which assigns every field in declaration order when the class is first
 * initialized. The code ties no index field to any particular array, so an index stays correct
 * only while the array it is read against keeps its current order and length. Every field is
 * non-final and each array object is shared by all readers, so a write through any field changes
 * what every later read sees.
 */
package app.theme;

/**
 * Styleable attribute indices and the attribute id arrays they index into.
 */
public abstract class ThemeAttributes {
    /**
     * An index value n picks the entry at position n of an int array, so it is in range only when
     * 0 <= n < length; attrIndexA holds 6, the seventh entry, and needs an array of at least 7
     * ints, or the read throws ArrayIndexOutOfBoundsException. These fields are static but not
     * final, so they are not compile-time constants: each read fetches the stored value at run
     * time, and none of them can serve as a case label in a switch.
     */
    public static int attrIndexA = 6;
    public static int attrIndexA0 = 18;
    /**
     * attrIndexA1 holds 41, the same number as attrIndexA7. Equal index values do not conflict,
     * because an index is only a position, and the same position in two different arrays can hold
     * different ids.
     */
    public static int attrIndexA1 = 41;
    public static int attrIndexA3 = 1;
    /**
     * Zero selects the first entry, which every array in this class has except the two zero-length
     * ones, attrIdsLowerD and attrIdsLowerN; reading position 0 of either of those throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrIndexA5 = 0;
    public static int attrIndexA6 = 5;
    public static int attrIndexA7 = 41;
    /**
     * attrIndexA through attrIndexU step by exactly one, from 6 up to 26. If an entry were
     * inserted into the middle of an array read with this run, every later value in the run would
     * then be one too small.
     */
    public static int attrIndexB = 7;
    public static int attrIndexB0 = 19;
    public static int attrIndexB3 = 2;
    public static int attrIndexB5 = 1;
    public static int attrIndexB6 = 6;
    public static int attrIndexB7 = 42;
    public static int attrIndexC = 8;
    public static int attrIndexC0 = 20;
    public static int attrIndexC3 = 3;
    public static int attrIndexC5 = 2;
    public static int attrIndexC6 = 7;
    public static int attrIndexC7 = 43;
    public static int attrIndexD = 9;
    public static int attrIndexD0 = 21;
    /**
     * The suffix-1 values restart from zero several times: attrIndexD1 to attrIndexF1 run 0 to 2,
     * attrIndexH1 and attrIndexI1 are 0 and 1, and attrIndexK1 to attrIndexM1 run 0 to 2. A shared
     * suffix therefore does not mean one continuous run of positions, and each value has to be
     * checked on its own.
     */
    public static int attrIndexD1 = 0;
    public static int attrIndexD3 = 4;
    public static int attrIndexD5 = 3;
    public static int attrIndexD6 = 8;
    public static int attrIndexD7 = 44;
    public static int attrIndexE = 10;
    public static int attrIndexE0 = 23;
    public static int attrIndexE1 = 1;
    public static int attrIndexE3 = 5;
    public static int attrIndexE5 = 4;
    public static int attrIndexE6 = 9;
    public static int attrIndexE7 = 45;
    public static int attrIndexF = 11;
    public static int attrIndexF1 = 2;
    public static int attrIndexF3 = 6;
    public static int attrIndexF5 = 5;
    public static int attrIndexF6 = 10;
    public static int attrIndexF7 = 46;
    public static int attrIndexG = 12;
    public static int attrIndexG3 = 7;
    public static int attrIndexG5 = 6;
    public static int attrIndexG6 = 12;
    public static int attrIndexG7 = 47;
    public static int attrIndexH = 13;
    public static int attrIndexH1 = 0;
    public static int attrIndexH2 = 0;
    public static int attrIndexH3 = 8;
    public static int attrIndexH5 = 7;
    public static int attrIndexH6 = 14;
    public static int attrIndexH7 = 48;
    public static int attrIndexI = 14;
    public static int attrIndexI1 = 1;
    public static int attrIndexI2 = 1;
    public static int attrIndexI3 = 9;
    public static int attrIndexI5 = 8;
    public static int attrIndexI7 = 49;
    public static int attrIndexJ = 15;
    public static int attrIndexJ0 = 0;
    public static int attrIndexJ2 = 2;
    public static int attrIndexJ5 = 9;
    public static int attrIndexJ6 = 0;
    public static int attrIndexJ7 = 50;
    public static int attrIndexK = 16;
    public static int attrIndexK1 = 0;
    public static int attrIndexK2 = 3;
    public static int attrIndexK7 = 51;
    public static int attrIndexL = 17;
    public static int attrIndexL1 = 1;
    public static int attrIndexL2 = 4;
    public static int attrIndexL3 = 0;
    public static int attrIndexL6 = 0;
    public static int attrIndexL7 = 52;
    public static int attrIndexM = 18;
    public static int attrIndexM0 = 0;
    public static int attrIndexM1 = 2;
    public static int attrIndexM2 = 5;
    public static int attrIndexM3 = 1;
    public static int attrIndexM4 = 0;
    public static int attrIndexM6 = 1;
    public static int attrIndexM7 = 53;
    public static int attrIndexN = 19;
    public static int attrIndexN0 = 1;
    public static int attrIndexN2 = 6;
    public static int attrIndexN3 = 2;
    public static int attrIndexN6 = 2;
    public static int attrIndexN7 = 54;
    public static int attrIndexO = 20;
    public static int attrIndexO0 = 2;
    public static int attrIndexO3 = 3;
    public static int attrIndexO6 = 3;
    public static int attrIndexO7 = 55;
    public static int attrIndexP = 21;
    public static int attrIndexP0 = 3;
    public static int attrIndexP2 = 0;
    public static int attrIndexP3 = 4;
    public static int attrIndexP6 = 4;
    public static int attrIndexP7 = 56;
    public static int attrIndexQ = 22;
    public static int attrIndexQ0 = 4;
    public static int attrIndexQ2 = 1;
    public static int attrIndexQ3 = 6;
    public static int attrIndexQ4 = 0;
    public static int attrIndexQ6 = 5;
    public static int attrIndexQ7 = 57;
    public static int attrIndexR = 23;
    public static int attrIndexR0 = 5;
    public static int attrIndexR2 = 2;
    public static int attrIndexR3 = 7;
    public static int attrIndexR6 = 6;
    public static int attrIndexR7 = 58;
    public static int attrIndexS = 24;
    public static int attrIndexS0 = 6;
    public static int attrIndexS2 = 3;
    public static int attrIndexS3 = 8;
    public static int attrIndexS6 = 7;
    public static int attrIndexS7 = 59;
    public static int attrIndexT = 25;
    public static int attrIndexT0 = 7;
    public static int attrIndexT2 = 4;
    public static int attrIndexT3 = 9;
    public static int attrIndexT4 = 0;
    public static int attrIndexT5 = 0;
    public static int attrIndexT6 = 8;
    public static int attrIndexT7 = 60;
    public static int attrIndexU = 26;
    public static int attrIndexU0 = 8;
    public static int attrIndexU2 = 5;
    public static int attrIndexU3 = 10;
    public static int attrIndexU5 = 1;
    public static int attrIndexU6 = 9;
    public static int attrIndexU7 = 61;
    public static int attrIndexV0 = 9;
    public static int attrIndexV2 = 6;
    public static int attrIndexV5 = 2;
    public static int attrIndexV6 = 10;
    public static int attrIndexV7 = 64;
    public static int attrIndexW = 1;
    public static int attrIndexW0 = 10;
    public static int attrIndexW2 = 7;
    public static int attrIndexW5 = 3;
    public static int attrIndexW6 = 11;
    public static int attrIndexW7 = 65;
    public static int attrIndexX = 2;
    public static int attrIndexX0 = 11;
    public static int attrIndexX2 = 8;
    public static int attrIndexX4 = 0;
    public static int attrIndexX5 = 4;
    public static int attrIndexX6 = 12;
    public static int attrIndexX7 = 66;
    public static int attrIndexY = 3;
    public static int attrIndexY0 = 12;
    public static int attrIndexY2 = 9;
    public static int attrIndexY3 = 0;
    public static int attrIndexY4 = 1;
    public static int attrIndexY5 = 5;
    public static int attrIndexY6 = 13;
    public static int attrIndexY7 = 67;
    public static int attrIndexZ = 4;
    public static int attrIndexZ0 = 13;
    public static int attrIndexZ2 = 10;
    public static int attrIndexZ3 = 1;
    public static int attrIndexZ4 = 2;
    public static int attrIndexZ5 = 6;
    public static int attrIndexZ6 = 14;
    public static int attrIndexZ7 = 68;
    public static int attrIndexLowerA0 = 5;
    public static int attrIndexLowerA1 = 14;
    public static int attrIndexLowerA3 = 11;
    public static int attrIndexLowerA5 = 3;
    public static int attrIndexLowerA6 = 7;
    /**
     * attrIndexLowerA7 to attrIndexLowerZ7 count 15 to 40, and attrIndexA7 to attrIndexU7 continue
     * at 41 to 61, so these 47 fields name 47 consecutive positions; attrIndexV7 then resumes at
     * 64. The numbers stay consistent only while the array they are read against keeps its order.
     */
    public static int attrIndexLowerA7 = 15;
    /**
     * attrIndexLowerA8 through attrIndexLowerE8 hold 69 to 73, the largest positions declared
     * here. Position 73 exists only in an array of at least 74 ints: attrIdsK6 has exactly 74, so
     * 73 is its last entry, and attrIdsLowerS has 127, while a 29-entry array such as
     * attrIdsLowerA would throw.
     */
    public static int attrIndexLowerA8 = 69;
    public static int attrIndexLowerB0 = 6;
    public static int attrIndexLowerB1 = 15;
    public static int attrIndexLowerB3 = 12;
    public static int attrIndexLowerB4 = 0;
    public static int attrIndexLowerB5 = 4;
    public static int attrIndexLowerB6 = 8;
    public static int attrIndexLowerB7 = 16;
    public static int attrIndexLowerB8 = 70;
    public static int attrIndexLowerC0 = 7;
    public static int attrIndexLowerC1 = 16;
    public static int attrIndexLowerC2 = 0;
    public static int attrIndexLowerC3 = 13;
    public static int attrIndexLowerC4 = 1;
    public static int attrIndexLowerC5 = 5;
    public static int attrIndexLowerC6 = 9;
    public static int attrIndexLowerC7 = 17;
    public static int attrIndexLowerC8 = 71;
    public static int attrIndexLowerD0 = 8;
    public static int attrIndexLowerD1 = 17;
    public static int attrIndexLowerD2 = 1;
    public static int attrIndexLowerD3 = 14;
    public static int attrIndexLowerD5 = 6;
    public static int attrIndexLowerD6 = 10;
    public static int attrIndexLowerD7 = 18;
    public static int attrIndexLowerD8 = 72;
    public static int attrIndexLowerE0 = 9;
    public static int attrIndexLowerE1 = 18;
    public static int attrIndexLowerE3 = 15;
    public static int attrIndexLowerE5 = 7;
    public static int attrIndexLowerE6 = 11;
    public static int attrIndexLowerE7 = 19;
    public static int attrIndexLowerE8 = 73;
    public static int attrIndexLowerF1 = 19;
    public static int attrIndexLowerF3 = 16;
    public static int attrIndexLowerF4 = 0;
    public static int attrIndexLowerF5 = 8;
    public static int attrIndexLowerF6 = 12;
    public static int attrIndexLowerF7 = 20;
    public static int attrIndexLowerG1 = 20;
    public static int attrIndexLowerG2 = 0;
    public static int attrIndexLowerG3 = 19;
    public static int attrIndexLowerG4 = 1;
    public static int attrIndexLowerG5 = 9;
    public static int attrIndexLowerG6 = 13;
    public static int attrIndexLowerG7 = 21;
    /**
     * attrIndexLowerG8 drops back to 0 right after attrIndexLowerE8's 73, and attrIndexLowerH8 and
     * attrIndexLowerI8 follow as 1 and 2, so fields with the same suffix do not form a single run
     * either.
     */
    public static int attrIndexLowerG8 = 0;
    public static int attrIndexLowerH1 = 21;
    public static int attrIndexLowerH3 = 20;
    public static int attrIndexLowerH4 = 2;
    public static int attrIndexLowerH6 = 14;
    public static int attrIndexLowerH7 = 22;
    public static int attrIndexLowerH8 = 1;
    /**
     * attrIndexLowerI0 through attrIndexLowerZ0 count 0 to 17, and attrIndexA0 to attrIndexD0
     * carry on as 18 to 21. The separate run attrIndexM0 to attrIndexZ0 counts 0 to 13, so the
     * same suffix covers overlapping numbers.
     */
    public static int attrIndexLowerI0 = 0;
    public static int attrIndexLowerI1 = 22;
    public static int attrIndexLowerI3 = 21;
    public static int attrIndexLowerI5 = 0;
    public static int attrIndexLowerI6 = 15;
    public static int attrIndexLowerI7 = 23;
    public static int attrIndexLowerI8 = 2;
    public static int attrIndexLowerJ0 = 1;
    public static int attrIndexLowerJ1 = 23;
    public static int attrIndexLowerJ4 = 0;
    public static int attrIndexLowerJ5 = 1;
    public static int attrIndexLowerJ6 = 16;
    public static int attrIndexLowerJ7 = 24;
    public static int attrIndexLowerK0 = 2;
    public static int attrIndexLowerK1 = 24;
    public static int attrIndexLowerK3 = 0;
    public static int attrIndexLowerK4 = 1;
    public static int attrIndexLowerK5 = 2;
    public static int attrIndexLowerK6 = 17;
    public static int attrIndexLowerK7 = 25;
    public static int attrIndexLowerL0 = 3;
    public static int attrIndexLowerL1 = 25;
    public static int attrIndexLowerL2 = 0;
    public static int attrIndexLowerL3 = 1;
    public static int attrIndexLowerL4 = 2;
    public static int attrIndexLowerL5 = 3;
    public static int attrIndexLowerL6 = 18;
    public static int attrIndexLowerL7 = 26;
    public static int attrIndexLowerM0 = 4;
    public static int attrIndexLowerM1 = 26;
    public static int attrIndexLowerM2 = 1;
    public static int attrIndexLowerM3 = 2;
    public static int attrIndexLowerM5 = 4;
    public static int attrIndexLowerM6 = 19;
    public static int attrIndexLowerM7 = 27;
    public static int attrIndexLowerN0 = 5;
    public static int attrIndexLowerN1 = 27;
    public static int attrIndexLowerN2 = 2;
    public static int attrIndexLowerN3 = 3;
    public static int attrIndexLowerN5 = 5;
    public static int attrIndexLowerN6 = 20;
    public static int attrIndexLowerN7 = 28;
    public static int attrIndexLowerO0 = 6;
    public static int attrIndexLowerO1 = 28;
    public static int attrIndexLowerO4 = 0;
    public static int attrIndexLowerO5 = 6;
    public static int attrIndexLowerO6 = 21;
    public static int attrIndexLowerO7 = 29;
    public static int attrIndexLowerP0 = 7;
    public static int attrIndexLowerP1 = 29;
    public static int attrIndexLowerP3 = 1;
    public static int attrIndexLowerP4 = 1;
    public static int attrIndexLowerP5 = 9;
    public static int attrIndexLowerP6 = 22;
    public static int attrIndexLowerP7 = 30;
    public static int attrIndexLowerQ0 = 8;
    public static int attrIndexLowerQ1 = 30;
    public static int attrIndexLowerQ3 = 2;
    public static int attrIndexLowerQ4 = 2;
    public static int attrIndexLowerQ5 = 10;
    public static int attrIndexLowerQ6 = 23;
    public static int attrIndexLowerQ7 = 31;
    public static int attrIndexLowerR0 = 9;
    public static int attrIndexLowerR1 = 31;
    public static int attrIndexLowerR3 = 3;
    public static int attrIndexLowerR4 = 3;
    public static int attrIndexLowerR6 = 24;
    public static int attrIndexLowerR7 = 32;
    public static int attrIndexLowerS0 = 10;
    public static int attrIndexLowerS1 = 32;
    public static int attrIndexLowerS3 = 4;
    public static int attrIndexLowerS4 = 4;
    public static int attrIndexLowerS5 = 2;
    public static int attrIndexLowerS6 = 25;
    public static int attrIndexLowerS7 = 33;
    public static int attrIndexLowerT0 = 11;
    public static int attrIndexLowerT1 = 33;
    public static int attrIndexLowerT3 = 5;
    public static int attrIndexLowerT5 = 3;
    public static int attrIndexLowerT6 = 26;
    public static int attrIndexLowerT7 = 34;
    /**
     * attrIndexLowerU through attrIndexLowerZ hold 0 to 5, and attrIndexA continues at 6, so
     * together with attrIndexB to attrIndexU they cover positions 0 to 26 without a gap.
     * attrIndexW to attrIndexZ reuse 1 to 4, the same numbers as attrIndexLowerV to
     * attrIndexLowerY.
     */
    public static int attrIndexLowerU = 0;
    public static int attrIndexLowerU0 = 12;
    public static int attrIndexLowerU1 = 34;
    public static int attrIndexLowerU3 = 7;
    public static int attrIndexLowerU5 = 4;
    public static int attrIndexLowerU7 = 35;
    public static int attrIndexLowerV = 1;
    public static int attrIndexLowerV0 = 13;
    public static int attrIndexLowerV1 = 35;
    public static int attrIndexLowerV3 = 8;
    public static int attrIndexLowerV5 = 5;
    public static int attrIndexLowerV6 = 0;
    public static int attrIndexLowerV7 = 36;
    public static int attrIndexLowerW = 2;
    public static int attrIndexLowerW0 = 14;
    public static int attrIndexLowerW1 = 36;
    public static int attrIndexLowerW3 = 9;
    public static int attrIndexLowerW5 = 6;
    public static int attrIndexLowerW6 = 1;
    public static int attrIndexLowerW7 = 37;
    public static int attrIndexLowerX = 3;
    public static int attrIndexLowerX0 = 15;
    public static int attrIndexLowerX1 = 37;
    public static int attrIndexLowerX3 = 10;
    public static int attrIndexLowerX6 = 2;
    public static int attrIndexLowerX7 = 38;
    public static int attrIndexLowerY = 4;
    public static int attrIndexLowerY0 = 16;
    /**
     * attrIndexLowerY1 holds 39, the same number as attrIndexLowerY7. The two are independent
     * fields, so assigning a new value to one leaves the other unchanged.
     */
    public static int attrIndexLowerY1 = 39;
    public static int attrIndexLowerY6 = 3;
    public static int attrIndexLowerY7 = 39;
    public static int attrIndexLowerZ = 5;
    public static int attrIndexLowerZ0 = 17;
    public static int attrIndexLowerZ1 = 40;
    public static int attrIndexLowerZ3 = 0;
    public static int attrIndexLowerZ6 = 4;
    public static int attrIndexLowerZ7 = 40;
    /**
     * Holds 29 ids in ascending order. The value 2130903495 sits at position 12 here, at position
     * 2 of attrIdsLowerF0 and at position 0 of attrIdsZ1, so a position means something only for
     * the array it was taken from.
     */
    public static int[] attrIdsLowerA = {2130903118, 2130903125, 2130903126, 2130903364, 2130903365, 2130903366, 2130903367,
            2130903368, 2130903369, 2130903442, 2130903462, 2130903463, 2130903495, 2130903619, 2130903627, 2130903633,
            2130903634, 2130903639, 2130903658, 2130903681, 2130903806, 2130903946, 2130904001, 2130904008, 2130904009,
            2130904132, 2130904136, 2130904274, 2130904288};
    /**
     * A one-element array accepts only position 0. Its single value, 16842931, also opens
     * attrIdsW1 and attrIdsB2, but those are separate array objects, so writing an element of one
     * leaves the others unchanged.
     */
    public static int[] attrIdsLowerB = {16842931};
    public static int[] attrIdsLowerC = {16843071};
    /**
     * Zero-length: a loop over it runs no iterations, and any indexed read throws
     * ArrayIndexOutOfBoundsException. As initialized the field is not null, so its length, 0, can
     * be read without a null check.
     */
    public static int[] attrIdsLowerD = new int[0];
    /**
     * Shares its first two values with attrIdsLowerA at positions 0 and 1, but position 2 holds
     * 2130903279 here and 2130903126 there, so the two arrays agree position for position only up
     * to position 1.
     */
    public static int[] attrIdsLowerE = {2130903118, 2130903125, 2130903279, 2130903619, 2130904136, 2130904288};
    public static int[] attrIdsLowerF = {2130903522, 2130903665};
    /**
     * Eight entries, ascending. Position 7, the last, holds 2130904083, so index values up to 7
     * are in range here, and 8 or more throw.
     */
    public static int[] attrIdsLowerG = {16842994, 2130903193, 2130903196, 2130903795, 2130903796, 2130903942, 2130904075,
            2130904083};
    /**
     * Holds the same six values, in the same order, as attrIdsM5, but it is a different array
     * object. attrIdsLowerH == attrIdsM5 is false while java.util.Arrays.equals of the two is
     * true, and a write to an element of one does not show up in the other.
     */
    public static int[] attrIdsLowerH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at position 1 here but at position 0 in attrIdsLowerJ and in attrIdsN5, a
     * concrete case of one id landing at different positions in different arrays.
     */
    public static int[] attrIdsLowerI = {16842960, 16843161};
    public static int[] attrIdsLowerJ = {16843161, 16843849, 16843850, 16843851};
    /**
     * Nine entries, all ascending: three smaller values first, then six larger ones. 2130903495 is
     * at position 3 here.
     */
    public static int[] attrIdsLowerK = {16842964, 16843919, 16844096, 2130903495, 2130903523, 2130903784, 2130903785, 2130903786,
            2130904122};
    public static int[] attrIdsLowerL = {2130904113, 2130904114, 2130904118, 2130904119};
    public static int[] attrIdsLowerM = {2130903780, 2130903781, 2130903782};
    /**
     * Also zero-length, like attrIdsLowerD, yet a separate object: attrIdsLowerD == attrIdsLowerN
     * is false although both lengths are 0, so a reference comparison does not treat the two
     * fields as one.
     */
    public static int[] attrIdsLowerN = new int[0];
    public static int[] attrIdsLowerO = {16843033, 2130904102, 2130904271, 2130904272};
    public static int[] attrIdsLowerP = {16843074, 2130904264, 2130904265, 2130904266};
    /**
     * Opens with 16842804, as do attrIdsLowerR, attrIdsL0, attrIdsLowerI4, attrIdsU4, attrIdsV4,
     * attrIdsLowerF8 and attrIdsLowerK8. Position 0 therefore reads the same value from each of
     * these, but the agreement ends there; position 1, for instance, holds 16843117 here and
     * 2130903111 in attrIdsLowerR.
     */
    public static int[] attrIdsLowerQ = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Has 22 entries. It shares 2130903592, 2130903601, 2130904178 and 2130904233 with the tail of
     * attrIdsLowerU6, where they sit at positions 12 to 15; here they are at positions 16, 17, 20
     * and 21.
     */
    public static int[] attrIdsLowerR = {16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903475,
            2130903476, 2130903477, 2130903478, 2130903480, 2130903481, 2130903482, 2130903483, 2130903499, 2130903555,
            2130903592, 2130903601, 2130903709, 2130903788, 2130904178, 2130904233};
    /**
     * The longest array in this class, with 127 entries: two smaller values, then 125 larger ones,
     * all ascending. Because the order is ascending, java.util.Arrays.binarySearch returns a
     * present id's position here. Inserting a new id out of order would stop that from working,
     * and any insertion shifts every position after the insertion point.
     */
    public static int[] attrIdsLowerS = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
            2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057,
            2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
            2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903079,
            2130903084, 2130903085, 2130903086, 2130903087, 2130903109, 2130903166, 2130903185, 2130903186, 2130903187,
            2130903188, 2130903189, 2130903198, 2130903199, 2130903226, 2130903237, 2130903292, 2130903293, 2130903294,
            2130903296, 2130903297, 2130903298, 2130903299, 2130903324, 2130903326, 2130903348, 2130903379, 2130903459,
            2130903460, 2130903461, 2130903465, 2130903470, 2130903488, 2130903489, 2130903492, 2130903493, 2130903494,
            2130903633, 2130903652, 2130903791, 2130903792, 2130903793, 2130903794, 2130903797, 2130903798, 2130903799,
            2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903978, 2130903979, 2130903980,
            2130904000, 2130904002, 2130904017, 2130904019, 2130904020, 2130904021, 2130904047, 2130904048, 2130904049,
            2130904050, 2130904093, 2130904094, 2130904143, 2130904201, 2130904203, 2130904204, 2130904205, 2130904207,
            2130904208, 2130904209, 2130904210, 2130904221, 2130904222, 2130904291, 2130904292, 2130904294, 2130904295,
            2130904337, 2130904351, 2130904352, 2130904353, 2130904354, 2130904355, 2130904356, 2130904357, 2130904358,
            2130904359, 2130904360};
    /**
     * Holds 27 entries, ascending. Positions 2 to 17 run from 2130903129 to 2130903145 but skip
     * 2130903134, so up to position 6 the value is 2130903127 plus the position, and from position
     * 7 on it is 2130903128 plus it; position 17, for example, holds 2130903145.
     */
    public static int[] attrIdsLowerT = {2130903107, 2130903119, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133,
            2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143,
            2130903144, 2130903145, 2130903635, 2130903636, 2130903708, 2130903864, 2130903868, 2130903952, 2130903954,
            2130904334, 2130904335};
    /**
     * Ten entries, ascending. 2130904303 at position 7 here is also in attrIdsLowerX5, at position
     * 24.
     */
    public static int[] attrIdsV = {16843065, 2130903624, 2130903659, 2130903664, 2130903879, 2130904067, 2130904069,
            2130904303, 2130904306, 2130904313};
    /**
     * Holds 17 entries. 2130903495 is at position 2, and 2130903969, 2130903971 and 2130903972
     * follow at positions 13 to 15; the same three values sit at positions 3 to 5 of
     * attrIdsLowerT2.
     */
    public static int[] attrIdsLowerF0 = {2130903083, 2130903127, 2130903495, 2130903541, 2130903542, 2130903543, 2130903544,
            2130903545, 2130903546, 2130903547, 2130903628, 2130903875, 2130903945, 2130903969, 2130903971, 2130903972,
            2130904031};
    public static int[] attrIdsLowerG0 = {16843072, 2130903354, 2130903675, 2130904054, 2130904062};
    /**
     * Holds 24 entries. Positions 14 to 19 hold the first six values of attrIdsLowerT2, an offset
     * of 14. That offset breaks at 2130903976, which is at position 20 here but position 7 there,
     * because attrIdsLowerT2 also holds 2130903974 and this array does not.
     */
    public static int[] attrIdsLowerH0 = {16843039, 16843040, 16843840, 2130903127, 2130903152, 2130903153, 2130903154, 2130903155,
            2130903156, 2130903158, 2130903159, 2130903160, 2130903161, 2130903608, 2130903811, 2130903812, 2130903813,
            2130903969, 2130903971, 2130903972, 2130903976, 2130904054, 2130904062, 2130904066};
    public static int[] attrIdsF0 = {2130903090};
    public static int[] attrIdsG0 = {2130904015, 2130904065};
    /**
     * Thirteen entries. The first value, 16843071, is the sole entry of attrIdsLowerC. Positions 8
     * to 12 hold five of the seven values 2130903370 to 2130903376 that open attrIdsLowerH5, so
     * positions there and here do not line up.
     */
    public static int[] attrIdsH0 = {16843071, 16843072, 2130903202, 2130903203, 2130903204, 2130903206, 2130903207,
            2130903208, 2130903370, 2130903371, 2130903373, 2130903374, 2130903376};
    /**
     * Eleven consecutive ids, 2130903210 to 2130903220, so every entry equals 2130903210 plus its
     * position: position 4 holds 2130903214, and position 10 holds 2130903220. Inserting or
     * removing an entry breaks that relation for every later position.
     */
    public static int[] attrIdsI0 = {2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216,
            2130903217, 2130903218, 2130903219, 2130903220};
    public static int[] attrIdsK0 = {16843016, 2130903223, 2130903224, 2130903225};
    /**
     * Holds 42 entries. 2130904054 and 2130904062 sit at positions 37 and 38 here, while
     * attrIdsLowerA4 holds exactly that pair at positions 0 and 1.
     */
    public static int[] attrIdsL0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903229,
            2130903230, 2130903234, 2130903235, 2130903238, 2130903239, 2130903240, 2130903242, 2130903243, 2130903244,
            2130903245, 2130903246, 2130903247, 2130903248, 2130903253, 2130903254, 2130903255, 2130903257, 2130903272,
            2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903511, 2130903625, 2130903640,
            2130903644, 2130904033, 2130904054, 2130904062, 2130904072, 2130904223, 2130904238};
    /**
     * Seven entries. It shares 2130904051 and 2130904085 with attrIdsLowerJ3, where they sit at
     * positions 2 and 3 rather than at 4 and 6 as here.
     */
    public static int[] attrIdsB1 = {2130903228, 2130903249, 2130903250, 2130903251, 2130904051, 2130904084, 2130904085};
    public static int[] attrIdsC1 = {2130903660, 2130903662, 2130903663};
    public static int[] attrIdsG1 = {2130903268, 2130903271};
    /**
     * Three entries. Its middle value, 2130903842, is the only entry of attrIdsL4, so position 1
     * here and position 0 there read the same id.
     */
    public static int[] attrIdsJ1 = {2130903269, 2130903842, 2130904052};
    /**
     * Holds 24 entries, ascending. 2130904274 at position 18 here also appears at position 27 of
     * attrIdsLowerA and at position 21 of attrIdsLowerJ8.
     */
    public static int[] attrIdsN1 = {2130903283, 2130903284, 2130903285, 2130903377, 2130903525, 2130903526, 2130903527,
            2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903540, 2130903603, 2130903867, 2130904040,
            2130904042, 2130904123, 2130904274, 2130904276, 2130904277, 2130904284, 2130904287, 2130904290};
    public static int[] attrIdsO1 = {2130903718, 2130903719};
    /**
     * Five entries: three smaller values, then two larger ones. 16843173 at position 0 is also the
     * first entry of attrIdsLowerR2 and position 2 of attrIdsC4.
     */
    public static int[] attrIdsP1 = {16843173, 16843551, 16844359, 2130903091, 2130903704};
    /**
     * Positions 0 and 1 hold the same values as in attrIdsK3, 16843015 and 2130903190, but
     * position 2 differs: 2130903200 here, 2130903192 there. In attrIdsK3, 2130903200 appears at
     * position 5.
     */
    public static int[] attrIdsQ1 = {16843015, 2130903190, 2130903200, 2130903201};
    /**
     * Holds 124 entries. 2130903147 sits at position 29 here, 25 in attrIdsS1, 31 in attrIdsU1 and
     * 9 in attrIdsLowerZ2. Even arrays that share long runs of ids place them at different
     * positions, so an index computed for one of them is wrong for the others.
     */
    public static int[] attrIdsR1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903097,
            2130903147, 2130903148, 2130903149, 2130903222, 2130903359, 2130903360, 2130903474, 2130903572, 2130903573,
            2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582,
            2130903583, 2130903584, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903610, 2130903720,
            2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729,
            2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738,
            2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747,
            2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756,
            2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765,
            2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775,
            2130903778, 2130903783, 2130903936, 2130903937, 2130903986, 2130903993, 2130903998, 2130904010, 2130904011,
            2130904012, 2130904316, 2130904320, 2130904322, 2130904342};
    /**
     * Holds 115 entries. Unlike attrIdsR1 and attrIdsU1, it does not contain 16842960; instead,
     * right after its first entry, it carries the five smaller values 16842965 to 16842969.
     */
    public static int[] attrIdsS1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903147, 2130903148, 2130903149, 2130903222,
            2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903356, 2130903359, 2130903360, 2130903572,
            2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581,
            2130903582, 2130903583, 2130903584, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903610,
            2130903712, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727,
            2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736,
            2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
            2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754,
            2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763,
            2130903764, 2130903765, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773,
            2130903774, 2130903775, 2130903778, 2130903779, 2130903783};
    public static int[] attrIdsT1 = {2130903362, 2130903997};
    /**
     * Holds 122 entries. It carries 16843189 and 16843190 at positions 13 and 14, values attrIdsR1
     * does not hold, so ids the two arrays share sit at higher positions here from that point on:
     * 16843551 is at position 13 in attrIdsR1 but at position 15 here.
     */
    public static int[] attrIdsU1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903094, 2130903097, 2130903147, 2130903148, 2130903149, 2130903222, 2130903355, 2130903359, 2130903360,
            2130903457, 2130903474, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578,
            2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903586, 2130903587, 2130903588,
            2130903589, 2130903590, 2130903610, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725,
            2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734,
            2130903735, 2130903736, 2130903737, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744,
            2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753,
            2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903762, 2130903763,
            2130903764, 2130903765, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773,
            2130903774, 2130903775, 2130903778, 2130903783, 2130903936, 2130903937, 2130903986, 2130903993, 2130903998,
            2130904012, 2130904320, 2130904322};
    public static int[] attrIdsV1 = {2130903703, 2130904121};
    public static int[] attrIdsW1 = {16842931, 2130903715, 2130903716, 2130903717, 2130903766, 2130903776, 2130903777};
    /**
     * Eleven entries. Positions 1 to 6 hold 2130903436 to 2130903441, then 2130903442 is skipped
     * and positions 7 to 9 hold 2130903443 to 2130903445. 2130903442 sits at position 9 of
     * attrIdsLowerA.
     */
    public static int[] attrIdsX1 = {2130903106, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441,
            2130903443, 2130903444, 2130903445, 2130903877};
    public static int[] attrIdsY1 = {2130903103, 2130903104, 2130903146, 2130903291, 2130903479, 2130903607, 2130904092,
            2130904244};
    /**
     * Its single entry, 2130903495, recurs across many arrays at many positions, among them 12 in
     * attrIdsLowerA, 9 in attrIdsO2, 8 in attrIdsF4 and 1 in attrIdsLowerA2.
     */
    public static int[] attrIdsZ1 = {2130903495};
    public static int[] attrIdsLowerA2 = {2130903282, 2130903495, 2130903533, 2130903534, 2130903625, 2130904072, 2130904076};
    public static int[] attrIdsLowerB2 = {2130903150, 2130903151};
    /**
     * Holds 17 entries and opens with 16842766, the same first value as attrIdsLowerJ3,
     * attrIdsLowerT4, attrIdsLowerX5 and attrIdsK6. In attrIdsLowerU4 the same value sits at
     * position 1, behind 16842754.
     */
    public static int[] attrIdsLowerE2 = {16842766, 2130903127, 2130903128, 2130903165, 2130903495, 2130903511, 2130903548,
            2130903549, 2130903625, 2130903638, 2130903866, 2130904007, 2130904033, 2130904054, 2130904062, 2130904072,
            2130904330};
    /**
     * Holds only 2130903150, the first of attrIdsLowerB2's two values. Position 0 reads the same
     * id from both arrays, and position 1 exists only in attrIdsLowerB2.
     */
    public static int[] attrIdsLowerF2 = {2130903150};
    public static int[] attrIdsLowerH2 = {2130903692, 2130903789};
    /**
     * Seven consecutive ids, 2130903593 to 2130903599, so each entry is 2130903593 plus its
     * position; position 6, the last, holds 2130903599.
     */
    public static int[] attrIdsLowerI2 = {2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599};
    public static int[] attrIdsLowerJ2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903591, 2130903600, 2130903601,
            2130903602, 2130904327};
    public static int[] attrIdsLowerK2 = {16843017, 16843264, 2130903605};
    /**
     * Three entries. Dropping its middle value, 16842960, gives exactly the contents of
     * attrIdsLowerP2, so 16842961 is at position 2 here but at position 1 there.
     */
    public static int[] attrIdsLowerO2 = {16842755, 16842960, 16842961};
    public static int[] attrIdsLowerP2 = {16842755, 16842961};
    public static int[] attrIdsLowerQ2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] attrIdsLowerR2 = {16843173, 16844052};
    public static int[] attrIdsLowerS2 = {2130903093, 2130903162, 2130903184, 2130903378, 2130903431, 2130903653, 2130903654,
            2130903655, 2130903656, 2130903967, 2130904035, 2130904036, 2130904037, 2130904344};
    public static int[] attrIdsLowerT2 = {2130903811, 2130903812, 2130903813, 2130903969, 2130903971, 2130903972, 2130903974,
            2130903976};
    public static int[] attrIdsLowerU2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903435, 2130903606, 2130903936, 2130903938, 2130904316, 2130904320,
            2130904322};
    /**
     * Holds 21 entries, and the first 16 match attrIdsLowerX2 position for position. After that
     * the two diverge: 2130904346 sits at position 16 here but at 17 in attrIdsLowerX2, because
     * that array places 2130904345 ahead of it.
     */
    public static int[] attrIdsLowerV2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903435, 2130903606, 2130903936, 2130903938, 2130904320, 2130904322, 2130904346, 2130904347,
            2130904348, 2130904349, 2130904350};
    public static int[] attrIdsLowerW2 = {2130903435, 2130903474, 2130903606, 2130903701, 2130903938, 2130903986, 2130903988,
            2130903989, 2130903990, 2130903991, 2130904086, 2130904320};
    /**
     * Also 21 entries. Its tail runs 2130904345 to 2130904349, while attrIdsLowerV2's runs
     * 2130904346 to 2130904350, so positions 16 to 20 hold different values in the two arrays even
     * though four of those values are common to both.
     */
    public static int[] attrIdsLowerX2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903435, 2130903606, 2130903936, 2130903938, 2130904320, 2130904322, 2130904345, 2130904346,
            2130904347, 2130904348, 2130904349};
    public static int[] attrIdsLowerY2 = {2130903606, 2130903938, 2130903939, 2130903940, 2130903955, 2130903957, 2130903958,
            2130904324, 2130904325, 2130904326, 2130904339, 2130904340, 2130904341};
    /**
     * Holds 76 entries. Between positions 16 and 49, each value is 2130903704 plus its position;
     * position 30, for example, holds 2130903734. At position 50 the value jumps to 2130903755, so
     * from there the relation shifts by one.
     */
    public static int[] attrIdsLowerZ2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903147, 2130903148, 2130903149, 2130903222, 2130903359, 2130903360, 2130903610, 2130903720, 2130903721,
            2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730,
            2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739,
            2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748,
            2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903755, 2130903756, 2130903757, 2130903758,
            2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903767, 2130903768,
            2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903778, 2130903783,
            2130903865, 2130903870, 2130903878, 2130903882};
    /**
     * Nine entries: five smaller values, then four larger ones. 16842948 at position 1 opens
     * attrIdsR1, attrIdsS1, attrIdsU1 and attrIdsLowerZ2, and it is the only entry of
     * attrIdsLowerQ8.
     */
    public static int[] attrIdsA2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903463, 2130903468, 2130903873,
            2130904070};
    public static int[] attrIdsB2 = {16842931, 16842996, 16842997, 16843137};
    public static int[] attrIdsC2 = {2130903657, 2130903661, 2130904312};
    public static int[] attrIdsD2 = {16843436, 16843437};
    public static int[] attrIdsE2 = {2130903120, 2130903121, 2130903122, 2130903123, 2130903127};
    /**
     * Six consecutive ids, 2130903814 to 2130903819; position n holds 2130903814 plus n.
     */
    public static int[] attrIdsF2 = {2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819};
    public static int[] attrIdsG2 = {16843296, 16843916, 2130903487, 2130904079, 2130904080, 2130904081, 2130904082};
    /**
     * Holds 22 entries. Positions 1 to 4 hold 16843191 to 16843194, which are positions 0 to 3 of
     * attrIdsLowerY3, an offset of one that holds only for those four entries.
     */
    public static int[] attrIdsO2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903127, 2130903128,
            2130903387, 2130903495, 2130903639, 2130903641, 2130903642, 2130903643, 2130903645, 2130903646, 2130904033,
            2130904054, 2130904062, 2130904124, 2130904125, 2130904289};
    public static int[] attrIdsLowerJ3 = {16842766, 2130903227, 2130904051, 2130904085};
    /**
     * Eleven entries, ending in 2130904361, 2130904362 and 2130904363. Even the last of these is
     * below Integer.MAX_VALUE, 2147483647, so the values fit in int without wrapping to negative.
     */
    public static int[] attrIdsLowerO3 = {16843277, 2130903127, 2130903446, 2130903447, 2130903448, 2130903449, 2130903951,
            2130904018, 2130904361, 2130904362, 2130904363};
    public static int[] attrIdsLowerY3 = {16843191, 16843192, 16843193, 16843194, 2130903673, 2130903685, 2130903686, 2130903693,
            2130903694, 2130903699};
    public static int[] attrIdsJ3 = {16843237, 2130903205, 2130903229, 2130903231, 2130903232, 2130903233, 2130903234,
            2130904033, 2130904054, 2130904062, 2130904115, 2130904124, 2130904125};
    public static int[] attrIdsK3 = {16843015, 2130903190, 2130903192, 2130903194, 2130903195, 2130903200, 2130903221,
            2130903236, 2130903512, 2130903519, 2130904332};
    public static int[] attrIdsV3 = {2130904116, 2130904117};
    /**
     * Five entries. 2130903466 and 2130903467, at positions 1 and 2 here, are at positions 5 and 6
     * of attrIdsF4.
     */
    public static int[] attrIdsW3 = {2130903464, 2130903466, 2130903467, 2130903469, 2130903710};
    /**
     * Two entries. The second, 2130904332, is the only value of attrIdsQ5 and the last of
     * attrIdsK3's eleven entries, at position 10 there.
     */
    public static int[] attrIdsX3 = {2130903200, 2130904332};
    /**
     * Holds the pair 2130904054, 2130904062 at positions 0 and 1. The same pair recurs in the same
     * order near the end of longer arrays, for example at positions 37 and 38 of attrIdsL0 and 21
     * and 22 of attrIdsLowerH0, so an index of 0 or 1 here does not carry over to them.
     */
    public static int[] attrIdsLowerA4 = {2130904054, 2130904062};
    public static int[] attrIdsLowerD4 = {2130904249, 2130904250, 2130904251, 2130904252, 2130904307, 2130904308, 2130904309};
    /**
     * Three entries. Positions 1 and 2 match attrIdsLowerI4 (16844159 and 2130903788), while
     * position 0 differs: 16843958 here, 16842804 there.
     */
    public static int[] attrIdsLowerE4 = {16843958, 16844159, 2130903788};
    public static int[] attrIdsLowerI4 = {16842804, 16844159, 2130903788};
    public static int[] attrIdsLowerM4 = {2130903127, 2130903270, 2130903702};
    public static int[] attrIdsLowerN4 = {2130903807, 2130903809, 2130903945, 2130904133, 2130904275};
    /**
     * Six entries. attrIdsLowerU4 holds five of the same values, but at shifted positions:
     * 16842766 is at 0 here and 1 there, and 16843156 is at 2 here and 4 there. This array's last
     * value, 16843232, does not occur in attrIdsLowerU4.
     */
    public static int[] attrIdsLowerT4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrIdsLowerU4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903092, 2130903363,
            2130903645, 2130903646, 2130903953, 2130904068, 2130904297};
    public static int[] attrIdsLowerV4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904006,
            2130904126};
    /**
     * Six consecutive ids, 2130903885 to 2130903890; position 5, the last, holds 2130903885 plus
     * 5.
     */
    public static int[] attrIdsLowerW4 = {2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890};
    public static int[] attrIdsLowerX4 = {2130903094, 2130903097, 2130903474, 2130903935, 2130903937, 2130903986, 2130904010,
            2130904011, 2130904012, 2130904320};
    public static int[] attrIdsLowerY4 = {2130903956, 2130903959};
    public static int[] attrIdsLowerZ4 = {2130903101, 2130903432, 2130903712, 2130903896, 2130903936, 2130904073};
    public static int[] attrIdsA4 = {2130903450, 2130903713};
    public static int[] attrIdsB4 = {2130904175, 2130904176, 2130904177};
    public static int[] attrIdsC4 = {16843093, 16843097, 16843173, 2130903810, 2130904054};
    public static int[] attrIdsD4 = {2130903078, 2130903127, 2130903495, 2130903671, 2130903672, 2130903677, 2130903678,
            2130903682, 2130903683, 2130903684, 2130903696, 2130903697, 2130903698, 2130903699, 2130903707, 2130903874};
    public static int[] attrIdsE4 = {2130903617, 2130903680, 2130903876, 2130903969, 2130903974, 2130903976, 2130904054,
            2130904062};
    public static int[] attrIdsF4 = {16842931, 16842964, 16842973, 16843039, 2130903168, 2130903466, 2130903467, 2130903485,
            2130903495, 2130903617, 2130903672, 2130903674, 2130903676, 2130903677, 2130903678, 2130903679, 2130903684,
            2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903695, 2130903697,
            2130903699, 2130903700, 2130903874, 2130904054, 2130904062, 2130904127, 2130904128, 2130904129, 2130904130,
            2130904298};
    public static int[] attrIdsG4 = {2130903267, 2130904174};
    /**
     * Holds 19 entries. Positions 11 to 15 hold the consecutive ids 2130904096 to 2130904100, and
     * the last three positions hold another consecutive run, 2130904299 to 2130904301.
     */
    public static int[] attrIdsH4 = {2130903108, 2130903471, 2130903472, 2130903473, 2130903787, 2130903861, 2130903869,
            2130903941, 2130903949, 2130903961, 2130904034, 2130904096, 2130904097, 2130904098, 2130904099, 2130904100,
            2130904299, 2130904300, 2130904301};
    public static int[] attrIdsI4 = {16843126, 16843465, 2130903966};
    public static int[] attrIdsJ4 = {2130904112};
    public static int[] attrIdsK4 = {16842972, 16843551, 2130903754, 2130903936, 2130904342};
    public static int[] attrIdsL4 = {2130903842};
    public static int[] attrIdsN4 = {2130903880, 2130904333};
    public static int[] attrIdsO4 = {2130903968, 2130903975};
    public static int[] attrIdsP4 = {16842948, 16842987, 16842993, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554,
            2130903714, 2130904032, 2130904091, 2130904103};
    public static int[] attrIdsR4 = {2130903666};
    public static int[] attrIdsS4 = {2130903157};
    public static int[] attrIdsU4 = {16842804, 16843087, 16843088, 2130903127, 2130903451, 2130903453, 2130903495, 2130903604,
            2130903626, 2130903945, 2130904124, 2130904125, 2130904273};
    /**
     * Holds 29 entries. Like attrIdsU4, it opens with 16842804 and contains 16843087 and 16843088,
     * but those two sit at positions 3 and 4 here and at 1 and 2 in attrIdsU4.
     */
    public static int[] attrIdsV4 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903095,
            2130903096, 2130903110, 2130903117, 2130903127, 2130903272, 2130903353, 2130903452, 2130903609, 2130903617,
            2130903626, 2130903647, 2130903711, 2130904013, 2130904014, 2130904044, 2130904045, 2130904046, 2130904131,
            2130904140, 2130904331, 2130904343};
    /**
     * Ten entries spanning 2130903382 to 2130903392 without 2130903387. Positions 0 to 4 therefore
     * hold 2130903382 plus the position, and positions 5 to 9 hold 2130903383 plus it. 2130903387
     * itself is at position 8 of attrIdsO2.
     */
    public static int[] attrIdsW4 = {2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903388, 2130903389,
            2130903390, 2130903391, 2130903392};
    /**
     * Eleven entries. The first seven are the consecutive ids 2130903370 to 2130903376, so for
     * positions below 7 the value is 2130903370 plus the position; position 2 holds 2130903372, a
     * value attrIdsH0 does not contain.
     */
    public static int[] attrIdsLowerH5 = {2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903376,
            2130904054, 2130904062, 2130904124, 2130904125};
    public static int[] attrIdsLowerR5 = {16843039, 16843040, 16843840, 2130903127, 2130903152, 2130903381, 2130904054, 2130904062};
    /**
     * Holds 30 entries. 2130904303 at position 24 is also at position 7 of attrIdsV, and the last
     * value, 2130904312 at position 29, is also the last of attrIdsC2's three entries.
     */
    public static int[] attrIdsLowerX5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903611, 2130903612, 2130903705,
            2130903706, 2130903881, 2130904246, 2130904247, 2130904248, 2130904253, 2130904254, 2130904255, 2130904259,
            2130904260, 2130904261, 2130904262, 2130904263, 2130904267, 2130904268, 2130904269, 2130904303, 2130904304,
            2130904305, 2130904310, 2130904311, 2130904312};
    public static int[] attrIdsLowerY5 = {2130904088, 2130904089, 2130904090};
    public static int[] attrIdsLowerZ5 = {16843039, 2130903076, 2130903099, 2130903124, 2130903127, 2130903128, 2130903495,
            2130903862, 2130904054, 2130904062};
    public static int[] attrIdsK5 = {16842930, 16843126, 16843131, 16843362, 2130904001};
    /**
     * Two entries. 2130903361 at position 1 here opens attrIdsLowerN8 at position 0.
     */
    public static int[] attrIdsL5 = {16842960, 2130903361};
    /**
     * Holds the same six values as attrIdsLowerH. It is a separately created array, so changing an
     * element of either one leaves the other as it was.
     */
    public static int[] attrIdsM5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrIdsN5 = {16843161};
    public static int[] attrIdsO5 = {2130903454};
    public static int[] attrIdsP5 = {16843044, 16843045, 16843074, 2130904074, 2130904095, 2130904141, 2130904142, 2130904144,
            2130904256, 2130904257, 2130904258, 2130904302, 2130904314, 2130904315};
    public static int[] attrIdsQ5 = {2130904332};
    public static int[] attrIdsR5 = {16842754, 16842994, 16843087};
    /**
     * Holds 27 entries drawn from the 29 values 2130904145 to 2130904173, without 2130904167 and
     * 2130904170. The value equals 2130904145 plus the position only for positions 0 to 21;
     * position 22 holds 2130904168.
     */
    public static int[] attrIdsS5 = {2130904145, 2130904146, 2130904147, 2130904148, 2130904149, 2130904150, 2130904151,
            2130904152, 2130904153, 2130904154, 2130904155, 2130904156, 2130904157, 2130904158, 2130904159, 2130904160,
            2130904161, 2130904162, 2130904163, 2130904164, 2130904165, 2130904166, 2130904168, 2130904169, 2130904171,
            2130904172, 2130904173};
    public static int[] attrIdsLowerU6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903592, 2130903601, 2130904178, 2130904233};
    public static int[] attrIdsI6 = {2130904228};
    /**
     * Its 74 entries run from 16842766 at position 0 to 2130904139 at position 73. 2130904054 and
     * 2130904062 sit at positions 62 and 63 here, against 0 and 1 in attrIdsLowerA4.
     */
    public static int[] attrIdsK6 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903173,
            2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182,
            2130903183, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903433, 2130903434,
            2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903513,
            2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903520, 2130903521, 2130903524, 2130903620,
            2130903621, 2130903622, 2130903623, 2130903629, 2130903630, 2130903631, 2130903632, 2130903981, 2130903982,
            2130903983, 2130903984, 2130903985, 2130903994, 2130903995, 2130903996, 2130904003, 2130904004, 2130904005,
            2130904054, 2130904062, 2130904105, 2130904106, 2130904107, 2130904108, 2130904109, 2130904110, 2130904111,
            2130904137, 2130904138, 2130904139};
    public static int[] attrIdsLowerF8 = {16842804, 2130903509, 2130903510};
    /**
     * Holds 30 entries. It holds 2130903364 to 2130903369 at positions 5 to 10, the same six
     * consecutive ids that attrIdsLowerA holds at positions 3 to 8, an offset of two for that run.
     */
    public static int[] attrIdsLowerJ8 = {16842927, 16843072, 2130903191, 2130903280, 2130903281, 2130903364, 2130903365,
            2130903366, 2130903367, 2130903368, 2130903369, 2130903806, 2130903808, 2130903863, 2130903874, 2130903943,
            2130903944, 2130904001, 2130904132, 2130904134, 2130904135, 2130904274, 2130904278, 2130904279, 2130904280,
            2130904281, 2130904282, 2130904283, 2130904285, 2130904286};
    public static int[] attrIdsLowerK8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903127,
            2130904071};
    /**
     * Twelve entries. Its first nine values, 16843552 to 16843560, follow directly after 16843551,
     * which opens attrIdsLowerU2 but does not occur in this array.
     */
    public static int[] attrIdsLowerL8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904316};
    public static int[] attrIdsLowerM8 = {16842960, 2130903116, 2130903357, 2130903358, 2130903490, 2130903713, 2130903933,
            2130903986, 2130904104, 2130904319, 2130904321};
    public static int[] attrIdsLowerN8 = {2130903361, 2130904027, 2130904028, 2130904029, 2130904030};
    public static int[] attrIdsLowerO8 = {16842752, 16842970, 2130903970, 2130903973, 2130904243};
    public static int[] attrIdsLowerP8 = {16842964, 2130903127, 2130903128};
    public static int[] attrIdsLowerQ8 = {16842948};
    /**
     * Three entries. 16842994 at position 1 is also position 1 of attrIdsR5 and position 0 of
     * attrIdsLowerG, while 16842960 at position 0 here is position 1 of attrIdsLowerI, attrIdsR1
     * and attrIdsU1.
     */
    public static int[] attrIdsLowerR8 = {16842960, 16842994, 16842995};
}
