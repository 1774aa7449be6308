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
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                int idType = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name + " type byte", (int) typeByte, idType);
                assertTrue(name + " stands twice", ids.add(id));
            }
            String other = classOfType.put(typeByte, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
        }
    }
}
