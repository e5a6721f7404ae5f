/** Stand-in for the function giving a context menu popup's position (a boxed IntOffset). */
package unnamed;

public interface PopupPositionFunction {
    Object a();
}
