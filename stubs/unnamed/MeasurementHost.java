// Stand-in for play-services-measurement's SDK host: the registered event listeners, the service and its tasks.
package unnamed;

import android.util.Pair;

import com.google.android.gms.internal.measurement.zzab;
import com.google.android.gms.measurement.internal.zzgw;

import java.util.ArrayList;
import java.util.List;

public class MeasurementHost {
    // each app listener with the Binder proxy registered for it
    public final List<Pair<zzgw, zzab>> eventListeners = new ArrayList<>();
    public final String tag;
    public final Service service;

    public MeasurementHost(String tag, Service service) {
        this.tag = tag;
        this.service = service;
    }

    // The measurement service's listener registry.
    public interface Service {
        void unregisterOnMeasurementEventListener(zzab listener);
    }

    // A piece of work the host runs against its service.
    public abstract class ListenerTask implements Runnable {
        // the stand-in runs every task at once, so the flag changes nothing
        public ListenerTask(boolean flag) {
        }

        public abstract void runTask();

        @Override
        public void run() {
            runTask();
        }
    }
}
