/** Stand-in for one input of an AndroidNode of type 3 (a type only). */
package unnamed;

public final class PrimaryInput {
}
