/** Stand-in for Compose's ModifierNodeElement: creates its node and updates it; elements compare by value. */
package unnamed;

public abstract class PropertyNode {
    public abstract PropertyState create();

    public abstract void update(PropertyState node);
}
