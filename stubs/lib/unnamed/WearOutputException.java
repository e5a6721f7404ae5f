package unnamed;

import java.io.IOException;

/** Stands in for protolayout's shaded protobuf IOException of CodedOutputStream (only declared here). */
public final class WearOutputException extends IOException {
}
