package unnamed;

/** Stand-in for the gesture state a detector (lq2) works on (a type only). */
public class dr2 {
}
