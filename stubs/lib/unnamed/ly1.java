/** Stand-in for Compose's PointerInputScope (a type only; rn2 is the implementation). */
package unnamed;

public interface ly1 {
}
