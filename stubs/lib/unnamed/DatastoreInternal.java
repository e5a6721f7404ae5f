package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for DataStore's shaded protobuf Internal. */
public final class DatastoreInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
