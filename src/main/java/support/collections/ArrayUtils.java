/*
 * Builds lists from varargs: asList gives a fixed-size view over the array, and asArrayList gives
 * a resizable copy.
 */
package support.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
