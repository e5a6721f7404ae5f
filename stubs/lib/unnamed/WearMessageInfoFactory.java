package unnamed;

/** Stands in for protolayout's shaded protobuf MessageInfoFactory (only a type here). */
public interface WearMessageInfoFactory {
}
