package injection;

/**
 * A {@link Provider2} implementation that caches the first value returned by its delegate in a synchronized manner for future requests.
 */
public final class ScopedProvider<T_WRAPPER> implements Provider2<T_WRAPPER> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider2<T_WRAPPER> delegate;
  public volatile Object instance;

  @SuppressWarnings("unchecked")
  @Override public final T_WRAPPER get() {
    // The volatile field is read once; only a miss takes the lock and checks again, so concurrent
    // callers get the same cached value.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // A recursive get() from inside delegate.get() may already have cached a value. The same
          // object is accepted, but a different one throws.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          instance = result;

          // The delegate is not needed once the instance is cached.
          delegate = null;
        }
      }
    }
    return (T_WRAPPER) result;
  }
}
