/** Stand-in for Compose's MutableObjectIntMap of alignment lines: keys and their values at the same index. */
package unnamed;

import java.util.Arrays;

public final class AlignmentIntMap {
    public Object[] keys = new Object[4];
    public int[] values = new int[4];
    private int size;

    /**
     * Lookup scans the keys one by one in insertion order, unlike the library's hashed table.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(Object key, int value) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }
}
