// Stands in for okio's Timeout (a type only here).
package unnamed;

public class Timeout {
}
