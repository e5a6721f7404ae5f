/*
 * Concrete subclass of DelegateBase that adds nothing of its own.
 */
package unnamed;

public class BaseDelegate extends DelegateBase {
}
