package injection;

/**
 * Supplies an instance each time {@link #get()} is called; ScopedProvider wraps one so that it is
 * called once.
 */
public interface Provider2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
