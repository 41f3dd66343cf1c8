/*
 * Builds a map that starts with a copy of every entry held in another map's backing map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedLinkedMap extends MapBase {

    public CopiedLinkedMap(MapBase other) {
        super();
        LinkedHashMap linkedHashMap = other.map;
        this.map.putAll(linkedHashMap);
    }
}
