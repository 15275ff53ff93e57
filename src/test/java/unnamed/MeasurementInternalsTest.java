/*
 * Checks three play-services measurement pieces: a Binder proxy for event handlers, the removal of
 * a registered event listener, and a proto-lite message's answers to each dynamic method
 * operation. The proxy test uses a local Binder that reads each transaction in the proxy's write
 * order, and the remover test gives the host a list-recording unregister callback in place of a
 * remote call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzab;
import com.google.android.gms.measurement.internal.zzgw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Play-services measurement: the event-handler Binder proxy, listener removal and the proto-lite message. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementInternalsTest {
    /**
     * The interface token the proxy writes first in every transaction; enforceInterface on the
     * receiving side checks it before any argument is read.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IEventHandlerProxy";

    @Test
    public void eventHandlerProxyWritesTheTokenAndTransactsEachCall() throws Exception {
        List<String> calls = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                if (code == 1) {
                    String origin = data.readString();
                    String name = data.readString();
                    Bundle params = data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data) : null;
                    calls.add(origin + "/" + name + "/" + params.getString("k") + "/" + data.readLong());
                }
                reply.writeNoException();
                reply.writeInt(42);
                return true;
            }
        };
        EventHandlerProxy proxy = new EventHandlerProxy(remote);
        // The no-argument zza returns the int read from the reply after its exception header, here
        // 42.
        assertEquals(42, proxy.zza());
        Bundle params = new Bundle();
        params.putString("k", "v");
        // The four-argument zza sends transaction code 1 with the fields in the order the Binder
        // reads them, so the Binder records app/open/v/7.
        proxy.zza("app", "open", params, 7L);
        assertEquals(List.of("app/open/v/7"), calls);
        // asBinder hands back the Binder the proxy was built with.
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void listenerRemoverUnregistersOnlyAKnownListener() {
        List<zzab> unregistered = new ArrayList<>();
        // The host's second argument receives every proxy it unregisters, so the test can see what
        // was removed.
        MeasurementHost host = new MeasurementHost("FA", unregistered::add);
        zzgw known = new zzgw() {
        };
        zzab proxy = new EventHandlerProxy(new Binder());
        host.eventListeners.add(Pair.create(known, proxy));
        // A listener that was never added matches no pair: nothing is unregistered and the list
        // keeps its one entry.
        new EventListenerRemover(host, new zzgw() {
        }).run();
        assertEquals(1, host.eventListeners.size());
        // The known listener's paired proxy goes to the unregister callback, and the pair leaves
        // the list.
        new EventListenerRemover(host, known).run();
        assertEquals(List.of(proxy), unregistered);
        assertTrue(host.eventListeners.isEmpty());
    }

    @Test
    public void protoMessageAnswersEachOperation() {
        ProtoMessage message = ProtoMessage.DEFAULT_INSTANCE;
        // NEW_MUTABLE_INSTANCE returns a new message each time, never the shared default instance.
        Object fresh = message.dynamicMethod(ProtoBase.NEW_MUTABLE_INSTANCE, null, null);
        assertTrue(fresh instanceof ProtoMessage);
        assertNotSame(message, fresh);
        assertTrue(message.dynamicMethod(ProtoBase.NEW_BUILDER, null, null) instanceof ProtoMessage.Builder);
        assertSame(message, message.dynamicMethod(ProtoBase.GET_DEFAULT_INSTANCE, null, null));
        // The default instance is also registered in the shared map under its class.
        assertSame(message, ProtoBase.defaultInstanceMap.get(ProtoMessage.class));
        Object parser = message.dynamicMethod(ProtoBase.GET_PARSER, null, null);
        // The parser is made once and the same object comes back on every later call.
        assertSame(parser, message.dynamicMethod(ProtoBase.GET_PARSER, null, null));
        // GET_MEMOIZED_IS_INITIALIZED answers the byte 1.
        assertEquals((byte) 1, message.dynamicMethod(ProtoBase.GET_MEMOIZED_IS_INITIALIZED, null, null));
        assertSame(message, ((RawMessageInfo) message.dynamicMethod(ProtoBase.BUILD_MESSAGE_INFO, null, null)).defaultInstance);
    }
}
