package app.profile;

/** The ids of the profile layout's binding variables. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
