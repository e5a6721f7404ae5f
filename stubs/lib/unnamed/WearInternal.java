package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for protolayout's shaded protobuf Internal. */
public final class WearInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
