/*
 * An untyped ArrayList read as text. getItemText casts each entry to String.
 */
package com.bridetia.appstore;

import java.util.ArrayList;

public final class StringList extends ArrayList {
   public final String getItemText(int index) {
      try {
         return (String)this.get(index);
      } catch (Exception e) {
         // A bad index and a non-String entry both raise this same exception.
         throw new RuntimeException("取文本项目错误");
      }
   }

   public final Object[] toObjectArray(Object[] array) {
      return this.toArray(array);
   }
}
