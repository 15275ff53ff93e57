/*
 * Maps an AdResponse to a result while ignoring its content. It stores on the task an AdLoadResult
 * built only from task.buildState().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvu;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultMapper implements zzdvu {
    public final AdLoadTask task;


    public ResultMapper(AdLoadTask task) {
        this.task = task;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object input) {
        AdResponse response = (AdResponse) input;
        ResourceUtils.logTrace();
        // The result is written to task.result before it is returned, so the task holds the same
        // object the chain receives.
        task.result = new AdLoadResult(null, task.buildState(), null);
        return task.result;
    }
}
