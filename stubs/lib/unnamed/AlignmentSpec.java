/** Stand-in for Compose's Alignment.Horizontal (a type only). */
package unnamed;

public interface AlignmentSpec {
}
