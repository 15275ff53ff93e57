/*
 * Tears down a resource holder's views and cached assets. It destroys the holder's main view,
 * then, while holding the store's monitor, destroys the primary and secondary views when present.
 * It also clears both lists and every asset reference.
 */
package unnamed;

public final class ViewDestroyRunnable implements Runnable {
    public final ResourceHolder resourceHolder;

    public ViewDestroyRunnable(ResourceHolder resourceHolder) {
        this.resourceHolder = resourceHolder;
    }

    @Override
    public final void run() {
        // The main view is destroyed outside the lock; only the shared store is guarded.
        resourceHolder.mainView.destroy();
        ResourceStore resourceStore = resourceHolder.store;
        synchronized (resourceStore) {
            if (resourceStore.primaryView != null) {
                resourceStore.primaryView.destroy();
                // Each view is nulled right after destroy, so a repeated run skips it.
                resourceStore.primaryView = null;
            }
            if (resourceStore.secondaryView != null) {
                resourceStore.secondaryView.destroy();
                resourceStore.secondaryView = null;
            }
            resourceStore.activeAsset = null;
            resourceStore.firstList.clear();
            resourceStore.secondList.clear();
            resourceStore.firstAsset = null;
            resourceStore.secondAsset = null;
            resourceStore.thirdAsset = null;
            resourceStore.fourthAsset = null;
            resourceStore.fifthAsset = null;
            resourceStore.sixthAsset = null;
            resourceStore.seventhAsset = null;
            resourceStore.eighthAsset = null;
            resourceStore.ninthAsset = null;
            resourceStore.tenthAsset = null;
        }
    }
}
