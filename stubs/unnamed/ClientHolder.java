// Stands in for the Google Mobile Ads SDK's owner of a service client: its lock.
package unnamed;

public class ClientHolder {
    public final Object lock = new Object();
}
