/** Stands in for protobuf-lite's MapFieldLite: a map that is copied before its first change once built. */
package unnamed;

import java.util.LinkedHashMap;

public final class MapField extends LinkedHashMap<Object, Object> {
    public static final MapField EMPTY = new MapField(false);
    /**
     * Never checked on change; MapFieldLite throws when a change hits an immutable map.
     */
    public boolean isMutable;

    public MapField(boolean isMutable) { this.isMutable = isMutable; }
    public MapField mutableCopy() { MapField copy = new MapField(true); copy.putAll(this); return copy; }
}
