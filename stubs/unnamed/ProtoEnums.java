// Stands in for the Google Mobile Ads SDK's protobuf-lite enum types.
package unnamed;

public final class ProtoEnums {
    public static final class Value {
    }
}
