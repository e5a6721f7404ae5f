/** Stands in for DataStore's shaded protobuf Internal. */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DatastoreInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
