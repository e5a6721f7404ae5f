/** Stands in for protolayout's shaded protobuf MessageInfoFactory (only a type here). */
package unnamed;

public interface WearMessageInfoFactory {
}
