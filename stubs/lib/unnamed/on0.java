/** Stand-in for the function giving a context menu popup's position (a boxed IntOffset, cz0). */
package unnamed;

public interface on0 {
    Object a();
}
