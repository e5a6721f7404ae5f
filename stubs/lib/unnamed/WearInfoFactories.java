/** Stands in for protolayout's shaded protobuf GeneratedMessageInfoFactory and EMPTY_FACTORY (R8-merged; only made here). */
package unnamed;

public final class WearInfoFactories implements WearMessageInfoFactory {
    public static final WearInfoFactories GENERATED = new WearInfoFactories((byte) 0);

    public WearInfoFactories(byte type) {
    }
}
