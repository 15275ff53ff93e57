// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zztf): the ICacheService interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import unnamed.CacheEntryResult;
import unnamed.CacheKey;

public interface zztf extends IInterface {
    CacheEntryResult getEntry(CacheKey key) throws RemoteException;
}
