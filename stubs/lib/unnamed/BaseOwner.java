// Stands in for an empty library base class.
package unnamed;

public abstract class BaseOwner {
}
