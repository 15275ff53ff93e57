// Stands in for the Google Mobile Ads SDK's response component.
package unnamed;

public interface ResponseComponent {
}
