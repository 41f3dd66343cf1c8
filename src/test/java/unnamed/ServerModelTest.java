/*
 * Checks two model rules. PermissionGroups.hasPermission needs every bit of the asked mask, unless
 * an overriding bit is set. SrvState's equals and hashCode hold up with null text fields. server()
 * varies only the name and description, so any inequality comes from those two.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Triple;
import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class ServerModelTest {
    private static SrvState server(String name, String description) {
        List none = List.of();
        // Every other field is fixed, and the empty lists are shared, so only name and description
        // can differ between two instances.
        return new SrvState("s1", name, "slug", "", "c1", none, none, "u1", description, true, 6, false, 0L,
                none, "all", "Nick", "", "Manifesto", none, false, false, "none", none, false, 5, 0);
    }

    @Test
    public void permissionNeedsEveryBitOrAdministrator() {
        // 6 holds the bit of 2 but only one of the two bits in 3, so asking for 3 fails.
        assertTrue(PermissionGroups.hasPermission(6, 2));
        assertFalse(PermissionGroups.hasPermission(6, 3));
        // With 131072 set, 3 passes even though bit 1 is missing.
        assertTrue(PermissionGroups.hasPermission(131072 | 4, 3));
        // The groups list each bit once, Administrator alone in the last group.
        List groups = PermissionGroups.permissionGroups;
        assertEquals(4, groups.size());
        assertEquals("Advanced", ((Pair) groups.get(3)).getFirst());
        // 131072 is the first entry of the last group, "Advanced".
        assertEquals(131072, ((Triple) ((List) ((Pair) groups.get(3)).getSecond()).get(0)).getFirst());
    }

    @Test
    public void serverStateEqualsComparesNullableTextFieldsSafely() {
        assertEquals(server("A", null), server("A", null));
        assertNotEquals(server("A", null), server("A", "d"));
        // A null name on one side compares as unequal rather than throwing.
        assertNotEquals(server(null, "d"), server("A", "d"));
        assertEquals(server("A", "d").hashCode(), server("A", "d").hashCode());
    }
}
