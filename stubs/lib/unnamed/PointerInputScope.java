/** Stand-in for Compose's PointerInputScope (a type only; PointerInputScopeImpl is the implementation). */
package unnamed;

public interface PointerInputScope {
}
