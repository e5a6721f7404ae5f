/** Stands in for protolayout's shaded protobuf Internal. */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class WearInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
