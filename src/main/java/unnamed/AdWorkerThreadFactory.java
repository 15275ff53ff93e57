/*
 * Creates threads named "AdWorker(SCION_TASK_EXECUTOR) #" plus a counter that starts at 1, so the
 * first thread gets #1, the next #2, and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
  /**
   * getAndIncrement is atomic, so concurrent newThread calls never receive the same number.
   */
  public final AtomicInteger threadCount = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, StringUtils.format(42, "AdWorker(SCION_TASK_EXECUTOR) #", threadCount.getAndIncrement()));
  }
}
