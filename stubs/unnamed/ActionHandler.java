// Stands in for the Google Mobile Ads SDK's handler of a pending action value.
package unnamed;

public abstract class ActionHandler {
    public Object pendingValue;

    public abstract void handle(Object value);
}
