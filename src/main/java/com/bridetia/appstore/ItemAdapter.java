/*
 * Backs a list widget with an array copied from a StringList. getCount and getItem read that copy,
 * while getView ignores the strings and builds each row from the ComponentRegistry that provider
 * returns for the position. After changing the list, call notifyDataSetChanged so the copy matches
 * it again.
 */
package com.bridetia.appstore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class ItemAdapter extends BaseAdapter {
   public ItemProvider provider;
   private StringList source;
   private Object[] items;

   public ItemAdapter(StringList list) {
      this.source = list;
      this.items = list.toObjectArray(new Object[0]);
   }

   @Override
   public final int getCount() {
      return this.items.length;
   }

   @Override
   public final View getDropDownView(int pos, View view, ViewGroup group) {
      return this.getView(pos, view, group);
   }

   @Override
   public final Object getItem(int pos) {
      // When the copy is empty, every position gives null. Otherwise a position out of range
      // throws.
      return this.items.length == 0 ? null : this.items[pos];
   }

   @Override
   public final long getItemId(int pos) {
      return pos;
   }

   @Override
   public final View getView(int pos, View view1, ViewGroup viewGroup) {
      ComponentRegistry entry;
      if (this.provider != null) {
         if (view1 != null) {
            view1.getTag();
         }

         entry = this.provider.getEntry(pos);
      } else {
         entry = null;
      }

      // Returns the view of whichever component the registry's map yields first when iterated,
      // cast to ViewItem.
      return ((ViewItem)entry.components.values().iterator().next()).getView();
   }

   @Override
   public final void notifyDataSetChanged() {
      if (this.source != null) {
         // The list is copied again before observers are notified, so they see the new count and
         // items.
         this.items = this.source.toObjectArray(new Object[0]);
      }

      super.notifyDataSetChanged();
   }
}
