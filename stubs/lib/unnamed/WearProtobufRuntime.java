/** Stands in for protolayout's shaded protobuf Protobuf (the schema registry singleton; only its instance is read). */
package unnamed;

public final class WearProtobufRuntime {
    public static final WearProtobufRuntime INSTANCE = new WearProtobufRuntime();
}
