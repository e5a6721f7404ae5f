package unnamed;

/** Stands in for okio's Timeout (a type only here). */
public class ru2 {
}
