/** Stand-in for the emoji font status's EmojiCompat.InitCallback: sets the loaded state and the status's value. */
package unnamed;

public final class EmojiInitCallback {
    private final UiState<Object> loaded;
    private final TaggedValue status;

    public EmojiInitCallback(UiState<Object> loaded, TaggedValue status) {
        this.loaded = loaded;
        this.status = status;
    }

    public void onInitialized() {
        loaded.setValue(true);
        status.value = new ImmutableBoolState(true);
    }

    public void onFailed(Throwable error) {
        status.value = new ImmutableBoolState(false);
    }
}
