package unnamed;

/** Stands in for an empty library base class. */
public class DelegateBase {
}
