/*
 * Stand-in for the AndroidX data-binding runtime (not served): an observable long.
 */
package androidx.databinding;

/**
 * Unlike the library class, this stub has no constructor taking a start value, so it always starts
 * at 0.
 */
public class ObservableLong extends BaseObservable {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
