/*
 * Wraps a horizontal-style ProgressBar in a ViewItem. setProgress and setMax forward to the bar
 * returned by getProgressBar.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressView extends ViewItem {
   public ProgressView(Context context) {
      super(context);
   }

   public final void setProgress(int progress) {
      this.getProgressBar().setProgress(progress);
   }

   @Override
   public View createView() {
      return new ProgressBar(this.context, null, android.R.attr.progressBarStyleHorizontal);
   }

   @Override
   public View getView() {
      return this.getProgressBar();
   }

   public ProgressBar getProgressBar() {
      // This must call super.getView, because this class's getView calls back here, and
      // this.getView would recurse without end.
      return (ProgressBar)super.getView();
   }

   /**
    * Passes the maximum straight to the bar; setProgress values are measured against it.
    */
   public final void setMax(int max) {
      this.getProgressBar().setMax(max);
   }
}
