// Stand-in for the support library's SparseArrayCompat, used by material-calendarview 1.4.3: androidx's SparseArrayCompat.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
