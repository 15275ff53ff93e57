// Stands in for the Google Mobile Ads SDK's loaded ad object and its listener chain.
package unnamed;

public class AdObject {
    public final Components components = new Components();

    public static final class Components {
        public final EventHub eventHub = new EventHub();
    }

    public static final class EventHub {
        public final ListenerHolder listenerHolder = new ListenerHolder();
    }

    public static final class ListenerHolder {
        public AdEventListener appOpenListener;
    }
}
