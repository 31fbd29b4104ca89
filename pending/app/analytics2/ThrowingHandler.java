package app.analytics2;

public final class ThrowingHandler implements O1.b_2 {
    public ThrowingHandler() {
    }

    /**
     * Never returns normally. It rethrows failure as an unchecked throw.
     */
    @Override
    public Object a(O1.a_2 failure) {
        try {
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
