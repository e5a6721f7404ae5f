/** Stand-in for the view-tree owner a view carries under tag 2131034234 (a type only). */
package unnamed;

public interface TreeOwner {
}
