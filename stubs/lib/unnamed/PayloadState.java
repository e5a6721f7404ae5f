package unnamed;

/** Stands in for an opaque library state object (shape only). */
public final class PayloadState {
}
