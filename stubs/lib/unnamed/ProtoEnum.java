package unnamed;

/** Stands in for protobuf-lite's Internal.EnumLite. */
public interface ProtoEnum {
    int getNumber();
}
