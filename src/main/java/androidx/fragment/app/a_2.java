package androidx.fragment.app;

/** BackStackRecord, a fragment transaction: e doAddOp (op 1 add, 2 replace), d commit */
public final class a_2 {
    private final BackStackRecord record;
    /** Reordering allowed. */
    public boolean p;

    public a_2(O_2 manager) {
        this.record = new BackStackRecord(manager.a);
    }

    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        record.doAddOp(containerViewId, fragment, tag, op);
    }

    public int d(boolean allowStateLoss) {
        record.mReorderingAllowed = p;
        return record.commitInternal(allowStateLoss);
    }
}
