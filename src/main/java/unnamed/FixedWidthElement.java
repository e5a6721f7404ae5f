/*
 * Describes a fixed width: create makes a WidthNode, and update rewrites an existing one with the
 * same values (minWidth NaN and this width), so a reused node ends up matching a fresh one.
 */
package unnamed;

final class FixedWidthElement extends PropertyNode {
    public final float width;

    public FixedWidthElement(float width) {
        this.width = width;
    }

    @Override
    public final PropertyState create() {
        WidthNode node = new WidthNode();
        node.minWidth = Float.NaN;
        node.width = this.width;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedWidthElement) {
            FixedWidthElement fixedWidthElement = (FixedWidthElement) obj;
            if (FloatComparisons.equal(Float.NaN, Float.NaN) && FloatComparisons.equal(this.width, fixedWidthElement.width)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void update(PropertyState state) {
        WidthNode node = (WidthNode) state;
        node.minWidth = Float.NaN;
        node.width = this.width;
    }

    @Override
    public final int hashCode() {
        float f = Float.NaN;
        // The hash mixes width with a constant NaN term, so elements with equal widths hash alike.
        return Float.hashCode(this.width) + (Float.hashCode(f) * 31);
    }
}
