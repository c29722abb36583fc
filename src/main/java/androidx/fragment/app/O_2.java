package androidx.fragment.app;

/** The FragmentManager that transactions are recorded on. */
public final class O_2 {
    final FragmentManagerImpl a;

    public O_2(FragmentManager manager) {
        this.a = (FragmentManagerImpl) manager;
    }
}
