// Stand-in for the switch map javac writes for a protobuf-lite message: operation number (ProtoBase) -> switch case.
package unnamed;

public final class MessageSwitchMap {
    // cases: 1 new instance, 2 builder, 3 message info, 4 default instance, 5 parser, 6 get/7 set memoized
    public static final int[] values = {6, 7, 3, 1, 2, 4, 5};
}
