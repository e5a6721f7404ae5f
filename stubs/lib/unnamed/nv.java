package unnamed;

/** Stands in for an opaque library value read by Defaults (shape only). */
public final class nv {
    public static final nv k = new nv();
}
