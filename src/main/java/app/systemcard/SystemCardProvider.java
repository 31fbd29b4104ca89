package app.systemcard;

public interface SystemCardProvider {
    /**
     * Every SystemCardParams returned is equal to every other one.
     */
    SystemCardParams getParams();
}
