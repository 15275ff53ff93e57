// Stands in for the Google Mobile Ads SDK's loaded ad payload and its listener chain.
package unnamed;

public class AdPayload {
    public final Components adComponents = new Components();

    public static final class Components {
        public final ListenerHub listenerHub = new ListenerHub();
    }

    public static final class ListenerHub {
        public final AdListener adListener = new AdListener();
    }

    public static final class AdListener {
        public AdEventListener metadataListener;
    }
}
