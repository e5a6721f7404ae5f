// Stands in for kotlin's Lambda base (hands on to kotlin.jvm.internal.Lambda).
package unnamed;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
