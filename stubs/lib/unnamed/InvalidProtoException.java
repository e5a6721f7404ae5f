package unnamed;

import java.io.IOException;

/** Stands in for protobuf-lite's InvalidProtocolBufferException. */
public final class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) { super(message); }
}
