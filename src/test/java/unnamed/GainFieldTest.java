/*
 * Checks GainField.decode on packed bits: the name from bit 13 up, the originator in bits 10 to
 * 12, the sign at 0x200 and the magnitude in tenths below it. A zero name gives null.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class GainFieldTest {
    @Test
    public void decodesNameOriginatorSignAndTenths() {
        // name 1 (radio), originator 3, negative, magnitude 65 tenths
        int bits = (1 << 13) | (3 << 10) | 0x200 | 65;
        assertEquals(new GainField(-6.5f, 1, 3), GainField.decode(bits));
        assertEquals(new GainField(6.5f, 2, 0), GainField.decode((2 << 13) | 65));
        assertNull(GainField.decode((3 << 10) | 65));
    }
}
