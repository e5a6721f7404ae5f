/** Stands in for ResourceProto.Resources' IdToImageDefaultEntryHolder: the map entry's default key and value. */
package unnamed;

public final class IdToImageEntry {
    public static final IdToImageEntry DEFAULT_ENTRY = new IdToImageEntry("", ImageResourceProto.getDefaultInstance());
    public final Object key;
    public final Object value;

    private IdToImageEntry(Object key, Object value) { this.key = key; this.value = value; }
}
