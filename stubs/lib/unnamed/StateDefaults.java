// Stands in for the library's start value of DefaultStateHolder.current (an opaque sentinel).
package unnamed;

public final class StateDefaults {
    public static final Object initialValue = new Object();

    private StateDefaults() {
    }
}
