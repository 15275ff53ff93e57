/*
 * Runs after ApplyFilterListTask and hands its filtered bitmaps to the editor. The editor keeps
 * the list, resets its puzzle view to the current layout, and refills every area.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Puts the filtered photos of ApplyFilterListTask into the collage, in piece order. */
public class FilterResultRunnable implements Runnable {
    public final ProcessActivity.ApplyFilterListTask task;

    public FilterResultRunnable(ProcessActivity.ApplyFilterListTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ProcessActivity activity = task.activity();
        activity.filteredBitmaps = task.results;
        activity.puzzleView.setPuzzleLayout(activity.puzzleLayout);
        // Pieces are handed out round-robin. For example, with 8 areas and 3 results the order is
        // 0,1,2,0,1,2,0,1. With no results, no piece is added.
        for (int i = 0; i < activity.puzzleLayout.getAreaCount() && !task.results.isEmpty(); i++) {
            activity.puzzleView.addPiece(task.results.get(i % task.results.size()));
        }
    }
}
