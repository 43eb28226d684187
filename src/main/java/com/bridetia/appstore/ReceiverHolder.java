package com.bridetia.appstore;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Holds a receiver and its index listener; the active flag starts false.
 */
public final class ReceiverHolder extends BaseView {
  public boolean active = false;
  public IndexSelectListener indexListener;
  public BroadcastReceiver receiver;

  public ReceiverHolder(Context ctx) {
    super(ctx);
  }
}
