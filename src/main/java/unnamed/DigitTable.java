package unnamed;

import java.util.Arrays;

public abstract class DigitTable {

    // Value of each ASCII digit and letter (0-35, letters case-insensitive); -1 for every other character.
    public static final byte[] HEX_DECODE_TABLE = new byte[128];

    static {
        // Filled slots: 48-57 for '0'-'9', 65-90 for 'A'-'Z' and 97-122 for 'a'-'z'. Callers must
        // range-check chars above 127.
        Arrays.fill(HEX_DECODE_TABLE, (byte) -1);
        for (int digit = 0; digit < 10; digit++) {
            HEX_DECODE_TABLE[digit + 48] = (byte) digit;
        }
        for (int letter = 0; letter < 26; letter++) {
            byte value = (byte) (letter + 10);
            HEX_DECODE_TABLE[letter + 65] = value;
            HEX_DECODE_TABLE[letter + 97] = value;
        }
    }
}
