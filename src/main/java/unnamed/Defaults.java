/*
 * Holds one shared qc0 instance, built once from nv.k and the byte 1.
 */
package unnamed;

public abstract class Defaults {

  public static final qc0 DEFAULT =
      new qc0(nv.k, (byte) 1);
}
