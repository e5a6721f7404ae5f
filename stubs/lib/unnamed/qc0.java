// Stands in for an R8-merged library holder built from a value and a kind tag (shape only).
package unnamed;

public final class qc0 {
    public final Object value;
    public final byte kind;

    public qc0(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
