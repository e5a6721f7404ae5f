/**
 * Stand-in for Compose material's DelegatingThemeAwareRippleNode: the user's colour producer w and the composition
 * locals provided where the node sits.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DelegatingThemeAwareRippleNode extends PropertyState {
    public final Producer w;
    public final Map<CompositionLocalRef, Object> locals = new HashMap<>();

    public DelegatingThemeAwareRippleNode(Producer w) {
        this.w = w;
    }

    /** The user's ColorProducer lambda; e is the ripple factory (RippleNodeFactory) it reads the colour from. */
    public static final class Producer {
        public final Object e;

        public Producer(Object e) {
            this.e = e;
        }
    }
}
