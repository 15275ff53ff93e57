/*
 * Runnable that tells the dispatcher's ad listener an ad opened, logging instead of throwing when
 * the remote call fails.
 */
package unnamed;

import android.os.RemoteException;

public final class AdOpenedRunnable implements Runnable {
  public final AdEventDispatcher dispatcher;

  public AdOpenedRunnable(AdEventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    try {
      this.dispatcher.adListener.onAdOpened();
    } catch (RemoteException e) {
      ResourceUtils.logError("#007 Could not call remote method.", e);
    }
  }
}
