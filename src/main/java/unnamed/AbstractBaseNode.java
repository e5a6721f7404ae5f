/*
 * Abstract subclass of BaseOwner that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseNode extends BaseOwner {
}
