package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

public class WorkSpecCheckRunnable implements Runnable {
    public final WorkDatabase database;
    public final SystemForegroundDispatcher dispatcher;
    public final String workSpecId;

    public WorkSpecCheckRunnable(SystemForegroundDispatcher systemForegroundDispatcher, WorkDatabase workDatabase, String str) {
        this.dispatcher = systemForegroundDispatcher;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override
    public void run() {
        WorkSpec workSpec = this.database.o().getWorkSpec(this.workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (this.dispatcher.f) {
                this.dispatcher.j.put(this.workSpecId, workSpec);
                this.dispatcher.k.add(workSpec);
                this.dispatcher.l.b(this.dispatcher.k);
            }
        }
    }
}
