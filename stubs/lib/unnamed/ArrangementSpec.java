/** Stand-in for Compose's Arrangement.Vertical (a type only). */
package unnamed;

public interface ArrangementSpec {
}
