/*
 * Growable buffer of doubles in which size counts the used slots and toArray copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends PrimitiveArrayBuilder
{
    public int size;
    public double[] values;

    @Override
    public final void ensureCapacity(final int i) {
        final double[] values = this.values;
        if (values.length < i) {
            // Grows to at least double the current length, or to the requested capacity if that is
            // larger: length 4 asked for 5 becomes 8, asked for 20 becomes 20.
            this.values = Arrays.copyOf(values, Math.max(values.length * 2, i));
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

}
