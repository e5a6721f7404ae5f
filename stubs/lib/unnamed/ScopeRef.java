// Stands in for the owner of a scoped exception handler (a type only here).
package unnamed;

public class ScopeRef {
}
