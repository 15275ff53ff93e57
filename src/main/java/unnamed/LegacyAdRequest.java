/*
 * Deprecated, empty subclass of BaseFragment that adds no behaviour of its own.
 */
package unnamed;

@Deprecated
public class LegacyAdRequest extends BaseFragment {
}
