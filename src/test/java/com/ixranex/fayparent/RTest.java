/*
 * Checks that every static field in R's nested classes holds an id whose top byte is 0x7f, that
 * all fields of one nested class share the next byte, that no two classes share that byte, and
 * that no id repeats anywhere.
 */
package com.ixranex.fayparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageTypeEntryForm() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Since >>> binds tighter than &, this keeps bits 16 to 23; for example,
                // 0x7f030001 gives 0x03.
                int idType = id >>> 16 & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets the type byte for its class, and adding it to types fails
                // if an earlier class already used that byte.
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name + " shares a type byte", types.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
