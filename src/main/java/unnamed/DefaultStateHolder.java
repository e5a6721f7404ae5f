/*
 * Holds one static atomic reference, seeded with StateDefaults.initialValue when the class is
 * loaded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultStateHolder
{
    public static final AtomicReference current;
    
    static {
        current = new AtomicReference(StateDefaults.initialValue);
    }
}
