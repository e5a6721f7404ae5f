/** Stand-in for the emoji font status's EmojiCompat.InitCallback: sets the loaded state and the status's value. */
package unnamed;

public final class v20 {
    private final UiState<Object> loaded;
    private final TaggedValue status;

    public v20(UiState<Object> loaded, TaggedValue status) {
        this.loaded = loaded;
        this.status = status;
    }

    public void onInitialized() {
        loaded.setValue(true);
        status.value = new lw0(true);
    }

    public void onFailed(Throwable error) {
        status.value = new lw0(false);
    }
}
