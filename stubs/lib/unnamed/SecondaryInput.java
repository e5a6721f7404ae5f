package unnamed;

/** Stand-in for one input of an AndroidNode of type 3 (a type only). */
public final class SecondaryInput {
}
