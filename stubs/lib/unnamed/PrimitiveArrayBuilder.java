// Stands in for kotlinx-serialization's PrimitiveArrayBuilder (its members are internal there).
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getSize();

    public abstract Object toArray();
}
