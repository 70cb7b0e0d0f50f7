/*
 * Holds a statement string plus typed bind values in parallel arrays indexed by position from 1,
 * and recycles instances through a shared TreeMap keyed by capacity. obtain reuses or creates an
 * instance, the setters record values, b replays them in position order onto a given d_2, and
 * release returns the instance. Every pool access holds the POOL lock.
 */
package app.sql;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import z0.d_2;
import z0.e_2;

public class SqlStatementPool implements e_2, d_2 {
    /**
     * Keyed by capacity, so releasing two instances of equal capacity keeps only the later one.
     */
    static final TreeMap<Integer, SqlStatementPool> POOL = new TreeMap<>();
    private final int[] types;
    final long[] longValues;
    final double[] doubleValues;
    final String[] stringValues;
    final byte[][] blobValues;
    final int capacity;
    int bindCount;
    private volatile String sql;

    private SqlStatementPool(int capacity) {
        this.capacity = capacity;
        // One extra slot because b reads positions 1 to bindCount, so slot 0 is never replayed.
        this.types = new int[capacity + 1];
        this.longValues = new long[capacity + 1];
        this.doubleValues = new double[capacity + 1];
        this.stringValues = new String[capacity + 1];
        this.blobValues = new byte[capacity + 1][];
    }

    public static SqlStatementPool obtain(String sql, int bindCount) {
        synchronized (POOL) {
            // ceilingEntry picks the smallest capacity at or above bindCount: with 4 and 8 pooled
            // and bindCount 5, it takes 8. The entry is removed so no two callers share it.
            Map.Entry<Integer, SqlStatementPool> entry = POOL.ceilingEntry(bindCount);
            if (entry != null) {
                POOL.remove(entry.getKey());
                SqlStatementPool result = entry.getValue();
                result.prepare(sql, bindCount);
                return result;
            }
        }

        // Created outside the lock, since a new instance belongs only to this caller until it is
        // released.
        SqlStatementPool result = new SqlStatementPool(bindCount);
        result.prepare(sql, bindCount);
        return result;
    }

    private static void trimPool() {
        // Example: with 16 pooled entries, toBeRemoved is 6, so the six largest capacities go and
        // 10 remain.
        if (POOL.size() > 15) {
            int toBeRemoved = POOL.size() - 10;
            Iterator<Integer> iterator = POOL.descendingKeySet().iterator();

            while (toBeRemoved-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }

    }

    @Override
    public void a0(int position) {
        this.types[position] = 1;
    }

    @Override
    public void b(d_2 sssqlBinder) {
        // A type of 0, the array default, matches no case and binds nothing. Code 1 passes only
        // the position; codes 2 to 5 pass the stored long, double, string or byte array.
        for (int i = 1; i <= this.bindCount; ++i) {
            switch (this.types[i]) {
                case 1:
                    sssqlBinder.a0(i);
                    break;
                case 3:
                    sssqlBinder.f(i, this.doubleValues[i]);
                    break;
                case 4:
                    sssqlBinder.t(i, this.stringValues[i]);
                    break;
                case 2:
                    sssqlBinder.u(i, this.longValues[i]);
                    break;
                case 5:
                    sssqlBinder.w(i, this.blobValues[i]);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String c() {
        return this.sql;
    }

    @Override
    public void close() {
    }

    void prepare(String sql, int bindCount) {
        this.sql = sql;
        this.bindCount = bindCount;
    }

    @Override
    public void f(int position, double value) {
        this.types[position] = 3;
        this.doubleValues[position] = value;
    }

    public void release() {
        synchronized (POOL) {
            // Keyed by capacity rather than bindCount, so a later obtain matches on the real array
            // size.
            POOL.put(this.capacity, this);
            trimPool();
        }
    }

    @Override
    public void t(int position, String value) {
        this.types[position] = 4;
        this.stringValues[position] = value;
    }

    @Override
    public void u(int position, long value) {
        this.types[position] = 2;
        this.longValues[position] = value;
    }

    @Override
    public void w(int position, byte[] value) {
        this.types[position] = 5;
        this.blobValues[position] = value;
    }
}
