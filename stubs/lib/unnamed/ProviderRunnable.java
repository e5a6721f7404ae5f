/** Stand-in for an R8-merged Runnable lambda; kind 1 runs the provider. */
package unnamed;

public final class ProviderRunnable implements Runnable {
    public final ValueProvider action;
    public final byte kind;

    public ProviderRunnable(ValueProvider action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind is ignored here, so every kind runs the provider, while an R8-merged lambda
        // picks the body it runs by its kind.
        action.provide();
    }
}
