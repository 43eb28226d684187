/*
 * Supplies the ComponentRegistry that ItemAdapter renders for each list position.
 */
package com.bridetia.appstore;

public interface ItemProvider {
   ComponentRegistry getEntry(int position);
}
