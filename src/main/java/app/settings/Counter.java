/*
 * A lazily created shared counter whose one operation sets the count to zero and returns it, so it
 * always returns 0.
 */
package app.settings;

public class Counter {
    private static Counter instance;
    private int count = 0;

    private Counter() {
    }

    public static Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }

    public int resetCount() {
        count = 0;
        return count;
    }
}
