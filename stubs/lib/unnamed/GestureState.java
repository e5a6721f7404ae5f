/** Stand-in for the gesture state a detector (GestureDetector) works on (a type only). */
package unnamed;

public class GestureState {
}
