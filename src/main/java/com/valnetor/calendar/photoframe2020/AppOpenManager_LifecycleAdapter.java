package com.valnetor.calendar.photoframe2020;

import b.p.f;
import b.p.g;
import b.p.k;
import b.p.p;

public class AppOpenManager_LifecycleAdapter implements f {
  public final AppOpenManager mReceiver;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void a(k owner, g.a_2 event, boolean onAny, p logger) {
    boolean hasLogger = logger != null;
    // The receiver has no any-event handler, so these calls are ignored.
    if (onAny) {
      return;
    }
    if (event == g.a_2.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched
        Integer calledMask = logger.a.get("onStart");
        int mask = calledMask != null ? calledMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      // Without a logger every ON_START reaches onStart.
      mReceiver.onStart();
    }
  }
}
