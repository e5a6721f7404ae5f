/** Stands in for protolayout's shaded protobuf IOException of CodedOutputStream (only declared here). */
package unnamed;

import java.io.IOException;

public final class WearOutputException extends IOException {
}
