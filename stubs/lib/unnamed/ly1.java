package unnamed;

/** Stand-in for Compose's PointerInputScope (a type only; rn2 is the implementation). */
public interface ly1 {
}
