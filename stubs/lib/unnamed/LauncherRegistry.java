// Stands in for the library's holder of the ResolveInfo launcher.
package unnamed;

public final class LauncherRegistry {
    public static final ResolveInfoLauncher resolveInfoLauncher = new ResolveInfoLauncher();

    private LauncherRegistry() {
    }
}
