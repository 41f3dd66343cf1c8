/*
 * Checks three small helpers. LongList grows its backing array on demand and copies out only the
 * filled part. UnsignedWriter prints signed primitives as their unsigned values, optionally
 * quoted. FloatSerializer encodes and decodes through kotlinx.serialization's default Json.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlinx.serialization.json.Json;
import org.junit.Test;

public class SerializationLikeTest {
    @Test
    public void longListGrowsAndBuildsOnlyTheUsedPart() {
        LongList list = new LongList();
        list.values = new long[0];
        // Starting from an empty array, room for 1 gives length 1. With two values stored, asking
        // for room for 3 yields 4, not 3.
        list.ensureCapacity(1);
        assertEquals(1, list.values.length);
        list.values[list.size++] = 5;
        list.ensureCapacity(2);
        list.values[list.size++] = 6;
        list.ensureCapacity(3);
        assertEquals(4, list.values.length);
        // toArray copies only the first size entries, not the spare slot.
        assertArrayEquals(new long[] {5, 6}, (long[]) list.toArray());
    }

    @Test
    public void unsignedWriterWritesUnsignedValuesQuotedWhenAsked() {
        TextWriter text = new TextWriter();
        UnsignedWriter plain = new UnsignedWriter(text, false);
        // Each -1 prints as the all-ones unsigned value of its width, with no separator between
        // the writes.
        plain.writeByte((byte) -1);
        plain.writeShort((short) -1);
        plain.writeInt(-1);
        plain.writeLong(-1L);
        // A second writer on the same TextWriter quotes its value, and -2 as an unsigned int is
        // printed inside quotes.
        new UnsignedWriter(text, true).writeInt(-2);
        assertEquals("25565535429496729518446744073709551615\"4294967294\"", text.out.toString());
    }

    @Test
    public void floatSerializerRoundTripsThroughJson() {
        assertEquals("1.5", Json.Default.encodeToString(FloatSerializer.INSTANCE, 1.5f));
        assertEquals(-0.25f, (Float) Json.Default.decodeFromString(FloatSerializer.INSTANCE, "-0.25"), 0f);
        assertEquals("kotlin.Float", FloatSerializer.INSTANCE.getDescriptor().getSerialName());
    }
}
