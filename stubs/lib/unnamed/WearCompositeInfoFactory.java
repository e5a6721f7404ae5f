package unnamed;

/** Stands in for protolayout's shaded protobuf CompositeMessageInfoFactory. */
public final class WearCompositeInfoFactory implements WearMessageInfoFactory {
    public WearMessageInfoFactory[] factories;
}
