/** Stand-in for merged Compose helpers: viewModel() lookup, mutableStateOf, KeyEvent.key. */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The owner's view model of this class under the default key, created by the factory when missing. */
    public static Object getViewModel(ViewModelStoreOwner owner, KClass<?> clazz, ViewModelFactory factory, Object extras) {
        // A class without a canonical name gives a key ending in null here, whereas
        // ViewModelProvider throws IllegalArgumentException for local and anonymous classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + JvmClassMappingKt.getJavaClass(clazz).getCanonicalName();
        ViewModelStore store = owner.getViewModelStore();
        ViewModel viewModel = store.get(key);
        if (!clazz.isInstance(viewModel)) {
            viewModel = factory.create(clazz, extras);
            store.put(key, viewModel);
        }
        return viewModel;
    }

    public static UiState<Object> stateOf(Object value) {
        return new UiState<>(value);
    }

    public static long keyOf(KeyEvent event) {
        return ComposeHelpersKt.packIntToLong(event.getKeyCode());
    }

    /**
     * The alignment line's position without a lookahead cache: the wrapped coordinator's, after placing the children
     * to learn its offset; Integer.MIN_VALUE when the wrapped one has none.
     */
    public static int alignmentFallback(LayoutCoordinator coordinator, AlignmentLineRef line) {
        LayoutCoordinator wrapped = coordinator.wrapped;
        int childLine = wrapped == null ? Integer.MIN_VALUE : wrapped.calculateAlignment(line);
        if (childLine == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        wrapped.isPlacingForAlignment = true;
        coordinator.getMeasureResult().placeChildren();
        wrapped.isPlacingForAlignment = false;
        return childLine + (line.horizontal ? (int) wrapped.position : (int) (wrapped.position >> 32));
    }
}
