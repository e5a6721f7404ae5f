/** Stand-in for Compose's mouse-wheel scroll node: field x is where scroll offsets go. */
package unnamed;

public final class mv2 {
    public final bm x;

    public mv2(bm x) {
        this.x = x;
    }
}
