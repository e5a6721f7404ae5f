// Stands in for a library singleton read only to force its class's initialisation (shape only).
package unnamed;

public final class cn0 {
    public static final cn0 e = new cn0();
}
