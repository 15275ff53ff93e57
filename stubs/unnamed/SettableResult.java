// Stands in for the Google Mobile Ads SDK's settable future: completed once with a value or an exception.
package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.android.gms.internal.ads.zzdzc;

public class SettableResult<T> extends AbstractFuture<T> implements zzdzc<T> {
    @Override
    public boolean set(T value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
