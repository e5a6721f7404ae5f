// Stands in for an opaque library value read by Defaults (shape only).
package unnamed;

public final class nv {
    public static final nv k = new nv();
}
