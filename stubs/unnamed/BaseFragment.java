// Stands in for the Google Mobile Ads SDK's base of the deprecated ad request type.
package unnamed;

public class BaseFragment {
}
