package unnamed;

/** Stands in for the owner of a scoped exception handler (a type only here). */
public class ScopeRef {
}
