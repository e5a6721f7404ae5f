package unnamed;

/** Stands in for the library's holder of the ResolveInfo launcher. */
public final class LauncherRegistry {
    public static final ResolveInfoLauncher resolveInfoLauncher = new ResolveInfoLauncher();

    private LauncherRegistry() {
    }
}
