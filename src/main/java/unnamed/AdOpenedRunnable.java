package unnamed;

import android.os.RemoteException;

public final class AdOpenedRunnable implements Runnable {
  public final AdEventDispatcher listener;

  public AdOpenedRunnable(AdEventDispatcher dispatcher) {
    this.listener = dispatcher;
  }

  @Override
  public final void run() {
    try {
      this.listener.adListener.onAdOpened();
    } catch (RemoteException e) {
      ResourceUtils.logError("#007 Could not call remote method.", e);
    }
  }
}
