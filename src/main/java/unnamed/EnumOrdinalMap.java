/*
 * Builds a lookup table once, at class load, from enum ordinal to a switch label from 1 to 9; any
 * slot that is not assigned keeps 0. The array is sized by MapProviderFactory.enumValues(9).
 */
package unnamed;

public abstract class EnumOrdinalMap
{
    public static final int[] switchMap;

    static {
        // Needs at least nine slots: a shorter array throws ArrayIndexOutOfBoundsException, which
        // these catch blocks do not handle, so class initialization fails.
        int[] ordinals = new int[MapProviderFactory.enumValues(9).length];
        try {
            ordinals[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Ordinal 6 takes label 3, so ordinals 2 to 5 shift to labels 4 to 7, while ordinals 7 and
        // 8 keep labels 8 and 9.
        try {
            ordinals[6] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[2] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[3] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[4] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[5] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[7] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinals[8] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        switchMap = ordinals;
    }
}
