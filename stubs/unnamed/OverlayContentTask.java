// Stands in for the Google Mobile Ads SDK's task run after overlay content is installed: brings it to the front if it is still shown.
package unnamed;

public final class OverlayContentTask implements Runnable {
    public final AdOverlayView content;
    public final OverlayHost host;

    public OverlayContentTask(AdOverlayView content, OverlayHost host) {
        this.content = content;
        this.host = host;
    }

    @Override
    public void run() {
        if (host.currentContent == content) {
            content.view.bringToFront();
        }
    }
}
