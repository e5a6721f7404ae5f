// Stands in for an opaque library state object (shape only).
package unnamed;

public final class PayloadState {
}
