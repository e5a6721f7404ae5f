/** Stands in for protobuf-lite's GeneratedMessageLite.Builder: changes a private copy of the message until build(). */
package unnamed;

public class ProtoBuilder {
    public ProtoMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage defaultInstance) { this.instance = defaultInstance.newMutableInstance(); }
    /** Called before each change: after build() the built message stays as it was and a copy is changed. */
    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final Object build() { instance.makeImmutable(); built = true; return instance; }
}
