/*
 * Task that detaches one event listener from its host. runTask scans the host's list of (listener,
 * wrapper) pairs for the first pair whose key equals the given listener. It unregisters that
 * pair's zzab wrapper from the service and then removes the pair from the list. If no pair
 * matches, neither the service nor the list changes.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.internal.measurement.zzab;
import com.google.android.gms.measurement.internal.zzgw;

public final class EventListenerRemover extends MeasurementHost.ListenerTask {
  public final MeasurementHost owner;
  public final zzgw listener;

  @Override
  public final void runTask() {
    Pair pair;
    int i = 0;
    while (true) {
      if (i >= owner.eventListeners.size()) {
        pair = null;
        break;
      }
      // listener.equals is called on the target, so the stored keys may be null without failing
      // the scan.
      if (listener.equals(owner.eventListeners.get(i).first)) {
        pair = owner.eventListeners.get(i);
        break;
      } else {
        ++i;
      }
    }
    if (pair == null) {
      String tag = owner.tag;
    } else {
      // Unregistering uses the wrapper stored with the listener, not the listener itself, because
      // the service was given the wrapper.
      owner.service.unregisterOnMeasurementEventListener((zzab) pair.second);
      owner.eventListeners.remove(pair);
    }
  }

  public EventListenerRemover(MeasurementHost host, zzgw listener) {
    host.super(true);
    this.owner = host;
    this.listener = listener;
  }
}
