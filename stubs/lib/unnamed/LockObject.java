// Stands in for an R8-merged plain lock object (kind 26 = SynchronizedObject).
package unnamed;

public final class LockObject {
    public final byte kind;

    public LockObject(byte kind) {
        this.kind = kind;
    }
}
