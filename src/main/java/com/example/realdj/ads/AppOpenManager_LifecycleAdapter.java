package com.example.realdj.ads;

import b.q.d_2;
import b.q.g_2;
import b.q.k;
import b.q.p;

/**
 * Forwards the ON_START lifecycle event to {@link AppOpenManager}.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager mReceiver;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    mReceiver = receiver;
  }

  @Override
  public void a(k owner, g_2.a_2 event,
      boolean onAny, p logger) {
    boolean hasLogger = logger != null;
    // Calls made for any event are ignored. ON_START reaches onStart only when logger is null or
    // accepts the call.
    if (onAny) {
      return;
    }
    if (event == g_2.a_2.ON_START) {
      if (!hasLogger || logger.a("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
  }
}
