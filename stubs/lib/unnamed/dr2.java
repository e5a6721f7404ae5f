/** Stand-in for the gesture state a detector (lq2) works on (a type only). */
package unnamed;

public class dr2 {
}
