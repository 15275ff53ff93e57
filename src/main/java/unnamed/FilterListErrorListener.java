/*
 * Acts as the Volley error callback for the filter-list request, bound to the ProcessActivity
 * whose filterCategories list it reads.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class FilterListErrorListener implements Response.ErrorListener {
    public final ProcessActivity activity;

    public FilterListErrorListener(ProcessActivity activity) {
        this.activity = activity;
    }

    /** A failed filter request leaves the list empty, so the next open asks again. */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.filterCategories.size();
    }
}
