/*
 * Reflects over each class nested in R and checks every public field's int id for a 0x7f top byte,
 * no repeats within its class, and one type byte shared across the class.
 */
package com.galratia.makeitmeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsDistinctIdsOfTheAppPackageAndOneType() throws Exception {
        // Adding or removing a nested class of R breaks this count.
        assertEquals(10, R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Unsigned shift keeps 0x7f020001 as 0x7f rather than sign-extending.
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                // Takes bits 16 to 23, so 0x7f020001 gives 0x02.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue(type.getSimpleName() + "." + field.getName() + " repeats", ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
        }
    }
}
