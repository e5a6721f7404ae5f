package unnamed;

/** Stands in for an R8-merged plain lock object (kind 26 = SynchronizedObject). */
public final class LockObject {
    public final byte kind;

    public LockObject(byte kind) {
        this.kind = kind;
    }
}
