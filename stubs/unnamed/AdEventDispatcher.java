// Stands in for the Google Mobile Ads SDK's dispatcher that holds the remote ad listener.
package unnamed;

import android.os.RemoteException;

public class AdEventDispatcher {
    public Listener adListener;

    public interface Listener {
        void onAdOpened() throws RemoteException;
    }
}
