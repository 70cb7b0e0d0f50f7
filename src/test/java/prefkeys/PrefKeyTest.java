/*
 * Checks that two PrefKey constants return exactly the key strings other code reads by literal
 * name, so changing either string fails this test.
 */
package prefkeys;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrefKeyTest {

    /** The keyboard reads these switches by their literal names; the settings screens write them through PrefKey. */
    @Test
    public void keysMatchTheLiteralsTheKeyboardReads() {
        assertEquals("control_cursor", PrefKey.CONTROL_CURSOR.getKey());
        assertEquals("numeric", PrefKey.NUMERIC.getKey());
    }
}
