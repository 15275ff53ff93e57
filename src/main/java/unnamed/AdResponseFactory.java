/*
 * Abstract source of cached items and of response components built from a request config and a
 * provider module.
 */
package unnamed;

public abstract class AdResponseFactory {
    public abstract ItemCache<CachedItem> getCachedItems();

    public abstract ResponseComponent createResponse(RequestConfig config, ProviderModule providerModule);
}
