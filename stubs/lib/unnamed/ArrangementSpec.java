package unnamed;

/** Stand-in for Compose's Arrangement.Vertical (a type only). */
public interface ArrangementSpec {
}
