/** Stands in for protolayout's shaded protobuf CompositeMessageInfoFactory. */
package unnamed;

public final class WearCompositeInfoFactory implements WearMessageInfoFactory {
    public WearMessageInfoFactory[] factories;
}
