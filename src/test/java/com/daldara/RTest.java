/*
 * Uses reflection to check that every field id in R's nested classes is distinct, each nested
 * class uses one byte at bits 16 to 23, and no two classes share that byte.
 */
package com.daldara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepTheirValuesAndAreUniquePerType() throws Exception {
    assertEquals(0x7f10001d, R.string.app_name);
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> bytes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertTrue(field.getName(), ids.add(id));
        // Takes bits 16 to 23, so 0x7f10001d gives 0x10.
        bytes.add((id >> 16) & 0xff);
      }
      assertEquals(type.getSimpleName(), 1, bytes.size());
      // addAll returns false if this byte was already seen, which fails the test when two classes
      // share a byte.
      assertTrue(type.getSimpleName(), typeBytes.addAll(bytes));
    }
    assertEquals(6, typeBytes.size());
  }
}
