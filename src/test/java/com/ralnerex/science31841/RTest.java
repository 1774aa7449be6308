/*
 * Checks every static int field in each nested class of R: the top byte must be 0x7f, the middle
 * byte must match the class's first field, no id may repeat across classes, and no two classes may
 * share a middle byte.
 */
package com.ralnerex.science31841;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryThePackageAndTheirClassTypeAndStandOnce() throws Exception {
        Map<Integer, String> classOfType = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Assumes every nested class has at least one field; an id 0x7f020001 yields type byte
            // 0x02.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >> 16) & 0xff);
                assertTrue(name + " stands twice", ids.add(id));
            }
            // put returns the class that first claimed this byte, or null when none did.
            String other = classOfType.put(typeByte, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
        }
    }
}
